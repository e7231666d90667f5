/*
 * Lets the user pick Arabic or English, stores the choice as "ar" or "en" under USER_LANGUAGE, and
 * moves on. The WELCOME flag decides the next screen: the welcome slider until it is set, the main
 * screen after that. Both buttons finish this activity, so Back does not return to the language
 * choice.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.ActivityLanguageBinding;
import com.home.in.utils.StoreUserData;

public class LanguageActivity extends AppCompatActivity {

    AppCompatActivity activity;
    StoreUserData storeUserData;
    ActivityLanguageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is stored before the next activity starts, so that activity can read
                // the new language when it is created.
                storeUserData.setString("USER_LANGUAGE", "ar");
                // An unset WELCOME flag reads as false here, so a first run goes to the slider.
                if (!storeUserData.getBoolean("WELCOME"))
                    startActivity(new Intent(activity, WelcomeSliderActivity.class));
                else
                    startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        });

        binding.english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeUserData.setString("USER_LANGUAGE", "en");
                if (!storeUserData.getBoolean("WELCOME"))
                    startActivity(new Intent(activity, WelcomeSliderActivity.class));
                else
                    startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        });

    }
}
