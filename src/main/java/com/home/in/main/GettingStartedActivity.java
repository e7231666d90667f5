/*
 * Entry screen that sends the user to sign in, sign up, express checkout or straight to
 * MainActivity, and caches the Firebase push token under USER_FCM so ExpressCheckoutActivity can
 * send it. Every button forwards the incoming cmd and pojo extras unchanged, with cmd defaulting
 * to -1, and sets no flags, so this screen stays on the back stack.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.home.in.R;
import com.home.in.databinding.ActivityGettingStartedBinding;
import com.home.in.utils.StoreUserData;

public class GettingStartedActivity extends AppCompatActivity {
    ActivityGettingStartedBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_getting_started);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.signIn.setOnClickListener(view -> startActivity(new Intent(activity, LoginActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo"))));
        binding.signUp.setOnClickListener(view -> startActivity(new Intent(activity, SignUpActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo"))));
        // Skip goes to MainActivity without storing any user data.
        binding.skip.setOnClickListener(view -> startActivity(new Intent(activity, MainActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo"))));
        binding.expressCheckout.setOnClickListener(view -> startActivity(new Intent(activity, ExpressCheckoutActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo"))));

        // Runs asynchronously; the token is saved only if it arrives while this activity is
        // started.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            storeUserData.setString("USER_FCM", newToken);
        });
    }
}
