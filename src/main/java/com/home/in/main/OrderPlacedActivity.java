/*
 * Confirmation screen shown after an order is placed. It plays an animated image through Glide and
 * shows the order ID from the "order_id" extra. The back button, the done button and the system
 * back key all restart MainActivity in a fresh task, so this screen and any earlier ones on the
 * stack cannot be returned to.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.home.in.R;
import com.home.in.databinding.ActivityOrderPlacedBinding;
import com.home.in.utils.StoreUserData;

public class OrderPlacedActivity extends AppCompatActivity {

    ActivityOrderPlacedBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK together with CLEAR_TASK clears the existing task, leaving MainActivity
                // as its only activity.
                startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        Glide.with(activity).load(R.drawable.complete).into(binding.gif);

        // Appends the ID directly after the your_order string, with no separator added. A missing
        // extra gives null, which %s prints as "null".
        binding.orderId.setText(String.format("%s%s", getString(R.string.your_order),
                getIntent().getStringExtra("order_id")));
    }

    /**
     * super is not called, so back does not just finish this screen; it restarts MainActivity the
     * same way the buttons do.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
