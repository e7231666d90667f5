/*
 * Collects name, mobile and email for a checkout without a full account, sends them with the
 * device push token, and routes the user by the server's reply. onCreate sets up validation on
 * submit and separately fetches the Firebase instance token into StoreUserData under USER_FCM.
 * login reads that stored value when it builds the request, so a tap before the token arrives
 * sends whatever was stored earlier. A successful reply saves the profile and opens MainActivity;
 * a reply carrying mobile_verify opens VerificationActivity instead.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityExpressCheckoutBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ExpressCheckoutActivity extends AppCompatActivity {
    ActivityExpressCheckoutBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_checkout);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one alert shows:
                // name, then mobile, then email format; the country code field is not checked
                // here.
                if (Utils.isEmpty(binding.name)) {
                    Utils.showAlert(activity, getString(R.string.enter_name));
                } else if (Utils.isEmpty(binding.mobile)) {
                    Utils.showAlert(activity, getString(R.string.enter_mobile_number));
                } else if (!Utils.isValidEmail(binding.email)) {
                    Utils.showAlert(activity, getString(R.string.enter_valid_email));
                } else {
                    login();
                }
            }
        });

        // The listener is bound to this activity, so it is dropped if the activity stops before
        // the token arrives.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            storeUserData.setString("USER_FCM", newToken);
        });
    }

    private void login() {
        // The progress shown here is dismissed at the start of both onSuccess and onError.
        Utils.showProgress(activity);
        RetrofitHelper helper = new RetrofitHelper(activity);
        // Arguments go in the order name, email, country code, mobile, stored push token, and the
        // fixed platform tag "Android".
        Call<ResponseBody> call = helper.api().expressCheckout(binding.name.getText().toString(),binding.email.getText().toString(), binding.countryCode.getText().toString(), binding.mobile.getText().toString(), storeUserData.getString("USER_FCM"), "Android");
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String flData = response.body().string();
                        Log.i("TAG", "onSuccess: " + flData);
                        JSONObject jsonObject = new JSONObject(flData);
                        // getBoolean and every getString below throw JSONException when a key is
                        // missing; that lands in the catch, leaving any keys already saved in
                        // storage and no screen change.
                        if (jsonObject.getBoolean("success")) {
                            storeUserData.setString("USER_ID", jsonObject.getString("user_id"));
                            storeUserData.setString("USER_TYPE", jsonObject.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", jsonObject.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", jsonObject.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", jsonObject.getString("email"));
                            storeUserData.setString("USER_MOBILE", jsonObject.getString("mobile_no"));
                            storeUserData.setString("USER_IMAGE", jsonObject.getString("profile_image"));
                            // cmd (default -1 when absent) and pojo from the starting intent are
                            // passed through unchanged to MainActivity; the flags clear the back
                            // stack so back does not return to checkout.
                            startActivity(new Intent(activity, MainActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else if (jsonObject.has("mobile_verify")) {
                            // Unverified mobile: the profile is saved without USER_ID, which
                            // travels instead as the user_id extra to VerificationActivity.
                            storeUserData.setString("USER_TYPE", jsonObject.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", jsonObject.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", jsonObject.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", jsonObject.getString("email"));
                            storeUserData.setString("USER_MOBILE", jsonObject.getString("mobile_no"));
                            storeUserData.setString("USER_IMAGE", jsonObject.getString("profile_image"));
                            startActivity(new Intent(activity, VerificationActivity.class).putExtra("cmd", getIntent().getIntExtra("cmd", -1)).putExtra("pojo", getIntent().getSerializableExtra("pojo")).putExtra("user_id", jsonObject.getString("user_id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            // Any other reply shows the server's message text.
                            Utils.showAlert(activity, jsonObject.getString("message"));
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    // Read and parse errors are only logged; the user sees no alert.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                // onError only hides the progress dialog; no message is shown from here.
                Utils.dismissProgress();
            }
        });
    }
}
