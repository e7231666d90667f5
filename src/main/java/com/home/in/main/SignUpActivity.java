/*
 * Collects a new account's details, checks them in order, and posts them to the register endpoint
 * along with the stored push token and the literal "Android". A successful reply's profile fields
 * are saved in StoreUserData, and the user moves on to VerificationActivity with the new user_id.
 * A failure message from the server is shown in an alert. The country code field opens
 * CountryCodeDialog, whose selection writes the code and flag straight back into this activity's
 * binding, and signUp later reads that text.
 */
package com.home.in.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.CountryAdapter;
import com.home.in.databinding.ActivitySignUpBinding;
import com.home.in.databinding.DialogCountryCodeBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.SelectCountry;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {
    ActivitySignUpBinding binding;
    AppCompatActivity activity;
    /**
     * Assigned in CountryCodeDialog.onCreate each time a dialog is built, so it points at the
     * views of the most recently created dialog.
     */
    DialogCountryCodeBinding countryCodeBinding;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        activity = this;

        storeUserData = new StoreUserData(activity);

        binding.signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A new dialog is built on every tap; no instance is kept between taps.
        binding.countryCode.setOnClickListener(v -> new CountryCodeDialog(activity).show());
        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks stop at the first failure, so each tap shows at most one alert, in
                // this order: first name, last name, email format, password, confirmation, then
                // equality. Mobile number and country code are not checked here and are sent as
                // typed.
                if (Utils.isEmpty(binding.firstName)) {
                    Utils.showAlert(activity, getString(R.string.enter_first_name));
                } else if (Utils.isEmpty(binding.lastName)) {
                    Utils.showAlert(activity, getString(R.string.enter_last_name));
                } else if (!Utils.isValidEmail(binding.email)) {
                    Utils.showAlert(activity, getString(R.string.enter_valid_email));
                } else if (Utils.isEmpty(binding.password)) {
                    Utils.showAlert(activity, getString(R.string.enter_password));
                } else if (Utils.isEmpty(binding.confirmPassword)) {
                    Utils.showAlert(activity, getString(R.string.enter_confirm_password));
                } else if (!binding.confirmPassword.getText().toString().equals(binding.password.getText().toString())) {
                    Utils.showAlert(activity, getString(R.string.confirm_match));
                } else {
                    signUp();
                }
            }
        });
    }

    private void signUp() {
        // The progress indicator shown here is dismissed in both onSuccess and onError.
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // USER_FCM is read from StoreUserData under the same key that SignUpWithMobileNumber fills
        // with the Firebase instance token.
        Call<ResponseBody> call = retrofitHelper.api().register(binding.firstName.getText().toString(), binding.lastName.getText().toString(),
                binding.email.getText().toString(), binding.countryCode.getText().toString(), binding.mobile.getText().toString(), binding.password.getText().toString(), storeUserData.getString("USER_FCM"), "Android");
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // Dismissed before parsing, so the indicator goes away even when the body later
                // fails to parse.
                Utils.dismissProgress();
                try {
                    // Only a 200 reply is parsed; any other code goes to Utils.serverError.
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply with success false shows the server's message. A missing key
                        // raises JSONException, which is only logged, so the user sees no alert.
                        if (jsonObject.getBoolean("success")) {
                            // USER_ID is not stored here; the new id travels to
                            // VerificationActivity as an extra instead.
                            storeUserData.setString("USER_TYPE", jsonObject.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", jsonObject.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", jsonObject.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", jsonObject.getString("email"));
                            storeUserData.setString("USER_MOBILE", jsonObject.getString("mobile_no"));
                            storeUserData.setString("USER_IMAGE", jsonObject.getString("profile_image"));
                            // The incoming "cmd" extra (-1 when absent) and "pojo" extra are
                            // passed through unchanged, so whatever launched sign-up hands them on
                            // to verification. This activity is not finished and stays on the back
                            // stack.
                            startActivity(new Intent(activity, VerificationActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo",
                                    getIntent().getSerializableExtra("pojo")).putExtra("user_id", jsonObject.getString("user_id")));
                        } else {
                            Utils.showAlert(activity, jsonObject.getString("message"));
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * An inner, non-static class, so it can reach the activity's binding, activity and
     * countryCodeBinding fields.
     */
    class CountryCodeDialog extends Dialog {
        public CountryCodeDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, because window features can only be requested before
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            countryCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_country_code, null, false);
            setContentView(countryCodeBinding.getRoot());
            countryCodeBinding.recyclerView.setHasFixedSize(true);
            countryCodeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            SelectCountry selectCountry = new SelectCountry() {
                @Override
                public void onSelect(String code, int image) {
                    // A chosen row sets the code text and the left drawable from the row's
                    // drawable resource id, then closes the dialog.
                    binding.countryCode.setText(code);
                    binding.countryCode.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, image), null, null, null);
                    dismiss();
                }
            };
            countryCodeBinding.recyclerView.setAdapter(new CountryAdapter(activity, selectCountry));
            countryCodeBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
