/*
 * Shows the gift-wrapping images from the server for one cart item and hands that item's position
 * back to the calling screen. The caller's "position" extra goes to GiftWrapingImagesAdapter along
 * with the parsed image list. Pressing addAddress returns the same position in the result with
 * RESULT_OK, so the caller can tell which item was edited.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.GiftWrapingImagesAdapter;
import com.home.in.databinding.ActivityGiftWrappingSelectionBinding;
import com.home.in.pojo.GiftImages;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GiftWrappingSelectionActivity extends AppCompatActivity {
    ActivityGiftWrappingSelectionBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_wrapping_selection);
        activity = this;
        storeUserData = new StoreUserData(activity);

        getGiftImages();

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                // Echoes the incoming position, or -1 if the caller sent none.
                i.putExtra("position", getIntent().getIntExtra("position",-1));
                setResult(RESULT_OK,i);
                finish();
            }
        });
    }

    /**
     * Shows a progress dialog, requests the wrapping images and parses them into GiftImages. Both
     * callbacks dismiss the dialog first.
     */
    private void getGiftImages() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_gift_wrapping_image();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // Only HTTP 200 is parsed; any other code goes to Utils.serverError.
                    if (response.code() == 200) {
                        String response1 = response.body().string();
                        Log.i("TAG", "onSuccess: " + response1);
                        StringReader stringReader = new StringReader(response1);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        GiftImages giftImages=gson.fromJson(stringReader,GiftImages.class);
                        // The adapter gets only the data list, plus the position read again from
                        // the intent, -1 if missing.
                        binding.recyclerView.setAdapter(new GiftWrapingImagesAdapter(activity, giftImages.data,getIntent().getIntExtra("position",-1)));
                    }
                    else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Read or parse failures, or a missing body, are only logged, and the list
                    // gets no adapter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // An error only closes the progress dialog; no images are shown.
                Utils.dismissProgress();
            }
        });
    }
}
