/*
 * Loads help and support content from the server and shows it as HTML in a WebView. getData runs
 * once from onCreate. A 200 response is parsed as a JSON object, and its "data" string becomes the
 * page. A non-200 status or a JSON parse failure is reported through Utils.serverError. No
 * progress indicator is shown.
 */
package com.home.in.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityHelpSupportBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HelpSupportActivity extends AppCompatActivity {
    ActivityHelpSupportBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_support);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs after setContentView, so binding.webView exists by the time the reply is handled.
        getData();
    }

    private void getData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().help_and_support();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String response1 = response.body().string();
                        Log.i("TAG", "onSuccess: " + response1);
                        // A body that is not a JSON object throws JSONException here, which the
                        // second catch handles.
                        JSONObject jsonObject = new JSONObject(response1);
                        // The "data" field is treated as an HTML string; if it is missing,
                        // getString throws a JSONException, reported as a server error.
                        binding.webView.loadDataWithBaseURL(null, jsonObject.getString("data"),"text/html", "UTF-8", null);
                    }
                    else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A failed read or a null body is only logged; the user sees no message and
                    // the page stays blank.
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    // Passes the 200 status to serverError, since the request succeeded but its
                    // content could not be used.
                    Utils.serverError(activity, response.code());
                }
            }

            // Network or call failures do nothing, so the WebView stays empty.
            @Override
            public void onError(int code, String message) {
            }
        });
    }
}
