/*
 * Signs a user in or up by mobile number. onCreate wires a country-code picker and the submit
 * button, and fetches the Firebase Messaging token into StoreUserData under USER_FCM. signUp()
 * posts the code, the number and the token through RetrofitHelper and stores the profile fields
 * along with the number as typed. A reply with a non-empty first name leads to
 * VerificationActivity and an empty one to SignUpWithMobileNumber, and both receive the server's
 * user id. The nested CountryCodeDialog writes its choice straight into the activity's countryCode
 * view, which signUp() later reads.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.CountryAdapter;
import com.home.in.databinding.ActivityLoginWithMobileNumberBinding;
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

public class LoginWithMobileNumber extends AppCompatActivity {
    ActivityLoginWithMobileNumberBinding binding;
    /**
     * Kept so the anonymous listeners and the inner dialog can use this activity as a Context.
     */
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_mobile_number);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new dialog is built on every tap, so the country list is inflated again each time
        // rather than kept between openings.
        binding.countryCode.setOnClickListener(v -> new CountryCodeDialog(activity).show());
        binding.loginWithMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the number's format and the chosen code are left to
                // the server to judge.
                if (Utils.isEmpty(binding.mobile)) {
                    Utils.showAlert(activity, getString(R.string.enter_mobile_number));
                } else {
                    Utils.hideKB(activity, binding.mobile);
                    signUp();
                }
            }
        });
        // Works like the email screen's token fetch: it is asynchronous and removed when the
        // activity stops, so a tap before it completes sends the value stored earlier.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String fcm = instanceIdResult.getToken();
                        storeUserData.setString("USER_FCM", fcm);
                    }
                });
    }

    private void signUp() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // "userId" is read from the starting intent; LoginActivity's mobile button passes no
        // extras, so on that path the value is null. The country code is the view's current text,
        // which is whatever the layout sets until a dialog choice replaces it.
        Call<ResponseBody> call = retrofitHelper.api().mobile_no_register(
                getIntent().getStringExtra("userId"),
                binding.countryCode.getText().toString(),
                binding.mobile.getText().toString(),
                storeUserData.getString("USER_FCM"),
                "Android"
        );

        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() != 200) {
                        // Any non-200 code is reported without touching the body.
                        Utils.serverError(activity, response.code());
                    } else {
                        // A null body, non-JSON text or any missing key throws, and the catch
                        // reports it as a server error with the response code.
                        String output = response.body().string();
                        Log.i("TAG", "onSuccess: " + output);
                        JSONObject object = new JSONObject(output);
                        // USER_ID is never stored on this path; the id travels only as the
                        // "user_id" extra.
                        if (object.getBoolean("success")) {
                            storeUserData.setString("USER_TYPE", object.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", object.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", object.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", object.getString("email"));
                            // The mobile number is stored as typed, and not as the server returned
                            // it; the country code it was sent with is stored beside it.
                            storeUserData.setString("USER_MOBILE", binding.mobile.getText().toString());
                            storeUserData.setString("USER_COUNTRY_CODE", binding.countryCode.getText().toString());
                            storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
                            // A known user only needs verification, a new one has to complete sign up
                            if (object.getString("first_name").length() > 0) {
                                // Unlike the email login, no cmd or pojo extras are forwarded and
                                // no task flags are set, so this screen stays on the back stack
                                // below the next one.
                                startActivity(new Intent(activity, VerificationActivity.class)
                                        .putExtra("user_id", object.getString("user_id")));


                            } else {
                                startActivity(new Intent(activity, SignUpWithMobileNumber.class)
                                        .putExtra("user_id", object.getString("user_id")));

                            }
                        } else {
                            // A reply with success set to false shows the server's message as
                            // given.
                            Utils.showAlert(activity, object.getString("message"));
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int code, String error) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * An inner rather than a static class, so its callbacks can write to the enclosing activity's
     * binding and use activity as a Context.
     */
    class CountryCodeDialog extends Dialog {


        public CountryCodeDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The inflated binding goes into the outer field countryCodeBinding, which each new
            // dialog overwrites.
            countryCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_country_code, null, false);
            setContentView(countryCodeBinding.getRoot());
            countryCodeBinding.recyclerView.setHasFixedSize(true);
            countryCodeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Picking a row sets the code text, puts res as a drawable to the left of it, and
            // closes the dialog.
            SelectCountry selectCountry = new SelectCountry() {
                @Override
                public void onSelect(String code, int res) {
                    binding.countryCode.setText(code);
                    binding.countryCode.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, res), null, null, null);
                    dismiss();
                }
            };
            countryCodeBinding.recyclerView.setAdapter(new CountryAdapter(activity, selectCountry));
            // Close dismisses the dialog without changing the current code.
            countryCodeBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Shared with the dialog; it holds a value only after a dialog has been created.
     */
    DialogCountryCodeBinding countryCodeBinding;
}
