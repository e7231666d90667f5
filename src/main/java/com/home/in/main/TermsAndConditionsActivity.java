/*
 * Fetches a JSON object from the terms endpoint when created and renders its "data" string in the
 * WebView. The back button only finishes the activity. No progress indicator is shown, and errors
 * leave the page blank.
 */
package com.home.in.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityTermsAndConditionsBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows HTML text fetched from the terms_and_condition endpoint in a WebView.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {
    ActivityTermsAndConditionsBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);
        activity = this;

        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs on every creation, so a recreated activity fetches the text again.
        getData();
    }

    private void getData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().terms_and_condition();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    // Non-200 codes go to Utils.serverError, and the WebView is left untouched.
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        // A body that is not a JSON object, or one that lacks "data", raises
                        // JSONException, which is caught below and only logged, so the WebView
                        // stays blank.
                        JSONObject jsonObject = new JSONObject(result);
                        // The HTML goes in as a plain string, with no base URL.
                        binding.webView.loadDataWithBaseURL(null, jsonObject.getString("data"), "text/html", "UTF-8", null);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // No progress indicator was shown for this request, so there is nothing to dismiss
            // here.
            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
