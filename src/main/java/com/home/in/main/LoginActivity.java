/*
 * Signs a user in with email and password and routes them by the server's reply. onCreate wires
 * the buttons and, at the same time, fetches the Firebase Messaging token into StoreUserData under
 * USER_FCM. After the inputs pass their checks, login() reads that token, posts the credentials
 * through RetrofitHelper and parses the JSON reply. A successful login stores the profile fields
 * and opens MainActivity in a fresh task, an unverified account goes to VerificationActivity, and
 * any other failure shows the server's message. The incoming "cmd" and "pojo" extras are passed to
 * each screen it opens except the mobile sign-in, so a pending action survives the sign-in detour.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityLoginBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    /**
     * Holds this activity so the anonymous listeners, where this means the listener, can pass it
     * as a Context.
     */
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activity = this;
        // Created before any listener can fire, since both the Firebase callback and login() read
        // or write through it.
        storeUserData = new StoreUserData(activity);
        binding.loginWithMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so an invalid email is
                // reported even when the password is also empty; login() runs only when both pass.
                if (!Utils.isValidEmail(binding.email)) {
                    Utils.showAlert(activity, getString(R.string.enter_valid_email));
                } else if (Utils.isEmpty(binding.password)) {
                    Utils.showAlert(activity, getString(R.string.enter_password));
                } else {
                    Utils.hideKB(activity, binding.email);
                    login();
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this activity was started without the extras, cmd arrives as -1 and pojo as
                // null, and SignUpActivity receives those.
                startActivity(new Intent(activity, SignUpActivity.class)
                        .putExtra("cmd", getIntent().getIntExtra("cmd", -1))
                        .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
                );
            }
        });
        binding.signInWithMobile.setOnClickListener(v -> startActivity(new Intent(activity, LoginWithMobileNumber.class)));
        binding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ForgotPasswordActivity.class)
                        .putExtra("cmd", getIntent().getIntExtra("cmd", -1))
                        .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
                );
            }
        });

        // The token arrives asynchronously and the listener is bound to the activity, so it is
        // dropped once the activity stops; until it fires, USER_FCM keeps whatever an earlier run
        // stored.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String fcm = instanceIdResult.getToken();
                        storeUserData.setString("USER_FCM", fcm);
                    }
                });
    }

    /**
     * Sends the typed email, the password, the stored push token and the platform label "Android"
     * as one call; both callbacks close the progress dialog opened here before doing anything
     * else.
     */
    private void login() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().login(
                binding.email.getText().toString(),
                binding.password.getText().toString(),
                storeUserData.getString("USER_FCM"),
                "Android"
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // Any status other than 200 goes straight to serverError with that code,
                    // without reading the body.
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                    } else {
                        // A null body throws NullPointerException and non-JSON text throws
                        // JSONException; both land in the catch below and are reported as a server
                        // error with the response code, for example 200.
                        String output = response.body().string();

                        Log.i("TAG", "onSuccess: " + output);
                        JSONObject object = new JSONObject(output);
                        // getBoolean needs the "success" key, and each getString below throws if
                        // its key is absent, so a reply missing any profile field stops before
                        // MainActivity opens and leaves the fields already stored in place.
                        if (object.getBoolean("success")) {
                            storeUserData.setString("USER_ID", object.getString("user_id"));
                            storeUserData.setString("USER_TYPE", object.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", object.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", object.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", object.getString("email"));
                            storeUserData.setString("USER_MOBILE", object.getString("mobile_no"));
                            storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
                            // NEW_TASK together with CLEAR_TASK empties the whole task, so
                            // MainActivity becomes its only screen and back cannot return to this
                            // login form.
                            startActivity(new Intent(activity, MainActivity.class)
                                    .putExtra("cmd", getIntent().getIntExtra("cmd", -1))
                                    .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            );
                        } else {
                            // Account exists but the mobile number still has to be verified
                            if (object.has("mobile_verify")) {
                                // USER_ID is not written on this path; the id goes to
                                // VerificationActivity only as the "user_id" extra.
                                storeUserData.setString("USER_TYPE", object.getString("user_type"));
                                storeUserData.setString("USER_FIRST_NAME", object.getString("first_name"));
                                storeUserData.setString("USER_LAST_NAME", object.getString("last_name"));
                                storeUserData.setString("USER_EMAIL", object.getString("email"));
                                storeUserData.setString("USER_MOBILE", object.getString("mobile_no"));
                                storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
                                startActivity(new Intent(activity, VerificationActivity.class)
                                        .putExtra("cmd", getIntent().getIntExtra("cmd", -1))
                                        .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
                                        .putExtra("user_id", object.getString("user_id"))
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                );
                            } else {
                                // A failed login without mobile_verify shows the server's message
                                // text as given.
                                Utils.showAlert(activity, object.getString("message"));
                            }
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int code, String error) {
                // On a connection error only the progress dialog is closed; the form keeps its
                // input so the user can tap again.
                Utils.dismissProgress();
            }
        });
    }
}
