/*
 * Sends a password reset request for the entered email and moves to the confirmation screen when
 * the server reports success. The email format check runs on tap, and only a valid address reaches
 * forgotPassword. That method shows a progress dialog, posts the address and branches on the JSON
 * reply.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityForgotPasswordBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
    ActivityForgotPasswordBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.loginWithMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid address stops here with an alert, so the server only receives
                // addresses that pass Utils.isValidEmail.
                if (!Utils.isValidEmail(binding.email)) {
                    Utils.showAlert(activity, getString(R.string.enter_valid_email));
                } else {
                    forgotPassword();
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void forgotPassword() {
        Utils.showProgress(activity);
        RetrofitHelper helper = new RetrofitHelper(activity);
        // The field text is sent as typed, without trimming.
        Call<ResponseBody> call = helper.api().forgot_password(binding.email.getText().toString());
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String flData = response.body().string();
                        Log.i("TAG", "onSuccess: " + flData);
                        JSONObject jsonObject = new JSONObject(flData);
                        // Missing success or message keys raise JSONException, which is caught and
                        // only logged.
                        if (jsonObject.getBoolean("success")) {
                            // No flags are set, so this screen stays beneath EmailSentActivity,
                            // whose back and resend buttons return here.
                            startActivity(new Intent(activity, EmailSentActivity.class));
                        } else {
                            // A false success shows the server's message text.
                            Utils.showAlert(activity, jsonObject.getString("message"));
                        }
                    } else {
                        // Non-200 codes go to Utils.serverError with that code.
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                // Only hides the progress; no message is shown.
                Utils.dismissProgress();
            }
        });
    }
}
