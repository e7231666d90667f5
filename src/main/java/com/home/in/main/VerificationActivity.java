/*
 * Checks the one-time code the user types against the server for the user id given in the intent,
 * then stores the returned profile and opens the main screen. onCreate wires the back and submit
 * buttons. Submit blocks an empty code with an alert; otherwise it hides the keyboard and calls
 * verify. verify shows the shared progress dialog and posts the id and the trimmed code. Both
 * callbacks close the dialog before acting on the reply: a non-200 status gives a server-error
 * alert, and a false success flag shows the server's message.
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
import com.home.in.databinding.ActivityVerificationBinding;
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
 * Takes the code sent to the stored mobile number for the "user_id" extra. A right code signs the
 * user in and opens the main screen with the "cmd" and "pojo" extras handed on.
 */
public class VerificationActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and read later by the click listeners and by verify's callback.
     */
    ActivityVerificationBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // The number shown comes from the stored USER_MOBILE, not from any intent extra.
        binding.mobile.setText(getString(R.string.act_code_sent, storeUserData.getString("USER_MOBILE")));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isEmpty trims the text, so a code of only spaces counts as empty and no
                // request is sent.
                if (Utils.isEmpty(binding.otp)) {
                    Utils.showAlert(activity, getString(R.string.enter_verification_code));
                } else {
                    Utils.hideKB(activity, binding.otp);
                    verify();
                }
            }
        });
    }

    private void verify() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The user id comes from the launching intent's "user_id" extra. The code is trimmed, just
        // as the emptiness check above trims it.
        Call<ResponseBody> call = retrofitHelper.api().mobile_no_verify(getIntent().getStringExtra("user_id"),
                binding.otp.getText().toString().trim());
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // The dialog is closed before the try, so every branch below leaves no spinner,
                // including a failed parse.
                Utils.dismissProgress();
                try {
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                    } else {
                        // string() reads the whole body. A null body or malformed JSON ends in the
                        // catch, which only prints the trace, so the user stays here with no
                        // message.
                        String output = response.body().string();
                        Log.i("TAG", "onSuccess: " + output);
                        JSONObject object = new JSONObject(output);
                        if (object.getBoolean("success")) {
                            // USER_ID comes from the intent, not the reply. Each getString throws
                            // JSONException if its key is absent: fields saved before that key
                            // stay saved, and no screen opens.
                            storeUserData.setString("USER_ID", getIntent().getStringExtra("user_id"));
                            storeUserData.setString("USER_TYPE", object.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", object.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", object.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", object.getString("email"));
                            storeUserData.setString("USER_MOBILE", object.getString("mobile_no"));
                            storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
                            // The three flags clear the back stack so MainActivity becomes the
                            // only screen. cmd falls back to -1 when the launcher gave none, and
                            // pojo is handed on as given, possibly null.
                            startActivity(new Intent(activity, MainActivity.class)
                                    .putExtra("cmd", getIntent().getIntExtra("cmd", -1))
                                    .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            );
                        } else {
                            Utils.showAlert(activity, object.getString("message"));
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                // On a failed call the dialog is the only thing handled here; code and error go
                // unused.
                Utils.dismissProgress();
            }
        });
    }
}
