package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Launcher. Reports the app view, then routes at once: language first, then the welcome slider
 * once, then the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // The call starts before routing. Its reply may arrive after this screen has finished, and
        // it is only logged.
        appViews();

        // These checks run in order: language first, then the welcome flag, then the main screen.
        if (storeUserData.getString("USER_LANGUAGE").isEmpty())
            startActivity(new Intent(activity, LanguageActivity.class));
        else if (!storeUserData.getBoolean("WELCOME"))
            startActivity(new Intent(activity, WelcomeSliderActivity.class));
        else
            startActivity(new Intent(activity, MainActivity.class));
        // Every branch finishes here, so Back from the next screen does not return to the splash.
        finish();
    }

    /**
     * The reply is only logged and nothing waits for it. Offline the call is not made, as the
     * internet alert would open on a screen that is closing.
     */
    private void appViews() {
        if (!Utils.isOnline(activity))
            return;
        // This id is per device, so repeated launches on one device send the same value.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        retrofitHelper.callApi(activity, retrofitHelper.api().app_views(deviceId, "Android"), new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    Log.i("TAG", "onSuccess: " + response.body().string());
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
