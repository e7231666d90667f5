/*
 * Lets the user turn gift wrapping on or off for the cart: it fetches the wrapping images from the
 * server and lists them through GiftWrapingCartAdapter. A switch shows or hides that list.
 * Pressing addAddress with the switch off resets the gift-wrapping fields of every item in
 * Constants.cart, then opens GiftCardActivity. With the switch on, the items' wrapping fields are
 * left as they are. The "cart" extra this screen received is passed on to GiftCardActivity.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.GiftWrapingCartAdapter;
import com.home.in.databinding.ActivityGiftWrappingBinding;
import com.home.in.pojo.GiftImages;
import com.home.in.utils.Constants;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GiftWrappingActivity extends AppCompatActivity {
    ActivityGiftWrappingBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_wrapping);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // Starts the image request; the adapter is attached only when it returns a 200 response
        // that parses.
        getGiftImages();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.addAddress.setOnClickListener(view -> {
            // Switch off means no wrapping on any item: id -1, empty image and name, and price 0,
            // so earlier choices do not carry into the order.
            if(!binding.swGift.isChecked()){
                for (int i=0;i<Constants.cart.items.size();i++){
                    Constants.cart.items.get(i).gift_wrapping_image_id=-1;
                    Constants.cart.items.get(i).gift_wrapping=false;
                    Constants.cart.items.get(i).gift_wrapping_image="";
                    Constants.cart.items.get(i).gift_wrapping_name="";
                    Constants.cart.items.get(i).gift_wrapping_price=0;
                }
            }
            // Forwards the "cart" extra as received; if this screen got none, the value put is
            // null.
            startActivity(new Intent(activity,GiftCardActivity.class)
                    .putExtra("cart",getIntent().getSerializableExtra("cart")));
        });

        binding.swGift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // INVISIBLE hides the list but keeps its space in the layout.
                if(binding.swGift.isChecked()){
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * A progress dialog is shown before the call, and both the success and the error callback
     * dismiss it first.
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
                        // Fields of GiftImages that are final, transient or static are skipped
                        // when it is filled. serializeNulls affects only writing JSON, not this
                        // read.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        GiftImages giftImages=gson.fromJson(stringReader,GiftImages.class);
                        binding.recyclerView.setAdapter(new GiftWrapingCartAdapter(activity, giftImages));
                    }
                    else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A missing body, a failed read or malformed JSON is only logged, and the list
                    // gets no adapter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // An error only closes the progress dialog; the list stays empty.
                Utils.dismissProgress();
            }
        });
    }
}
