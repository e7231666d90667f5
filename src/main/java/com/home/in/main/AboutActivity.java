/*
 * Shows the About screen: a back button closes it, and three buttons each open a separate screen
 * for terms and conditions, privacy policy, and help and support.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.ActivityAboutBinding;
import com.home.in.utils.StoreUserData;

public class AboutActivity extends AppCompatActivity {

    ActivityAboutBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout and returns the binding, whose fields
        // are the views with ids, so the listeners below attach through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // activity keeps this so the anonymous listeners can pass it as the Intent's Context,
        // since inside them plain this is the listener.
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this screen and returns to whichever screen started it, with no
                // result set.
                finish();
            }
        });
        binding.termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, TermsAndConditionsActivity.class));
            }
        });
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            }
        });
        binding.helpAndSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, HelpSupportActivity.class));
            }
        });
    }
}
