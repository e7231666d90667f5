/*
 * Confirmation screen shown after a password reset email is requested, with three ways out: back
 * and resend both just finish, returning to whatever screen started it, while the login button
 * opens LoginActivity as a fresh task.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.ActivityEmailSentBinding;
import com.home.in.utils.StoreUserData;

public class EmailSentActivity extends AppCompatActivity {
    ActivityEmailSentBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sent);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() pops this screen; when ForgotPasswordActivity started it, that screen
                // reappears.
                finish();
            }
        });
        binding.loginWithMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK plus CLEAR_TASK wipes the existing back stack, so pressing back from
                // login cannot return here or to the reset screens.
                startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        binding.resendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend makes no server call here; it only closes this screen, leaving the
                // previous one on top.
                finish();
            }
        });
    }
}
