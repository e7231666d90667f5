/*
 * Fetches the privacy policy text from the server and renders it as HTML in a WebView. The request
 * is sent once from onCreate with no progress indicator. A non-200 code or a body that cannot be
 * read or parsed is reported through Utils.serverError, while connection errors are ignored.
 */
package com.home.in.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityPrivacyPolicyBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PrivacyPolicyActivity extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs on every creation, so the policy is fetched again after each recreation of the
        // activity.
        getData();
    }

    private void getData() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().privacy_policy();
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String res = response.body().string();
                        Log.i("TAG", "onSuccess: " + res);
                        JSONObject object = new JSONObject(res);
                        // The "data" field is HTML rendered as-is; a missing key throws
                        // JSONException, reported as a server error.
                        binding.webView.loadDataWithBaseURL(null, object.getString("data"), "text/html", "UTF-8", null);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                    // Reports the HTTP code even when the failure was in parsing, so a 200
                    // response with a bad body is reported with code 200.
                    Utils.serverError(activity, response.code());
                }
            }

            // Empty, so on a connection error nothing is shown and the WebView is left unloaded.
            @Override
            public void onError(int responseCode, String message) {

            }
        });
    }
}
