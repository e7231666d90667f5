/*
 * Lets a signed-in user change their password. The Update button checks the three fields in order
 * and, only when all are filled and the new and confirm entries match, calls change_password with
 * USER_ID, the current password and the new one. The server's JSON reply supplies both the alert
 * text and the success flag passed to the alert.
 */
package com.home.in.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityChangePasswordBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    ActivityChangePasswordBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one alert shows at a
                // time. The current password is only checked for being non-empty; whether it is
                // correct is left to the server.
                if (Utils.isEmpty(binding.current)) {
                    Utils.showAlert(activity, getString(R.string.enter_current_pass));
                } else if (Utils.isEmpty(binding.newPass)) {
                    Utils.showAlert(activity, getString(R.string.enter_new_pass));
                } else if (Utils.isEmpty(binding.confirmPassword)) {
                    Utils.showAlert(activity, getString(R.string.enter_confirm_pass));
                } else if (!binding.confirmPassword.getText().toString().equals(binding.newPass.getText().toString())) {
                    Utils.showAlert(activity, getString(R.string.new_and_confirm));
                } else {
                    changePassword();
                }
            }
        });

    }

    private void changePassword() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // Field values are read again at call time, after validation has passed.
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().change_password(storeUserData.getString("USER_ID"), binding.current.getText().toString(), binding.newPass.getText().toString());
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // The progress dialog is dismissed before parsing so a parse failure does not
                // leave it on screen.
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        JSONObject object = new JSONObject(json);
                        // Reads "message" and "success" from the reply; if either key is missing,
                        // JSONException is thrown, caught below, and no alert appears.
                        Utils.showAlert(activity, object.getString("message"), object.getBoolean("success"));
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Utils.dismissProgress();
            }
        });

    }
}
