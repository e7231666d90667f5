/*
 * Shows the user's order history in a vertical list that reloads on each resume; the back button
 * leads to ProfileFragment. getOrders shows a progress indicator and calls get_order with the
 * stored user id, the value 1 and "User". The indicator is dismissed in either callback. On
 * success the body is parsed into Order, and an OrderAdapter is built from its orders list and the
 * fragment's itemClickListener. The back button's cast means the host activity must be a
 * MainActivity.
 */
package com.home.in.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.OrderAdapter;
import com.home.in.databinding.FragmentOrdersBinding;
import com.home.in.main.MainActivity;
import com.home.in.pojo.Order;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class OrderFragment extends Fragment {

    FragmentOrdersBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false);

        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.foodItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.foodItems.setHasFixedSize(true);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).changeFragment(new ProfileFragment(), "", null, false);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen shows the progress indicator and
        // refetches the orders.
        getOrders();
    }

    private void getOrders() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The arguments 1 and "User" are passed to get_order unchanged.
        Call<ResponseBody> call = retrofitHelper.api().get_order(storeUserData.getString("USER_ID"), 1,"User");

        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // Dismissed before parsing, so a failure below cannot leave the indicator showing.
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String responses = response.body().string();
                        Log.i("TAG", "onSuccess: " + responses);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        StringReader reader = new StringReader(responses);
                        Order order = gson.fromJson(reader, Order.class);
                        // The adapter reports taps by position through itemClickListener. This
                        // screen takes no action on them.
                        OrderAdapter adapter = new OrderAdapter(activity, order.orders, itemClickListener);
                        binding.foodItems.setAdapter(adapter);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Read errors, null values and malformed JSON fall back to the server-error
                    // message with the response's code.
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the indicator is cleared. The list keeps whatever it showed before.
                Utils.dismissProgress();
            }
        });
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onClick(int position) {
        }
    };

    /**
     * Click callback keyed by the row's position in the list.
     */
    public interface ItemClickListener {
        void onClick(int position);
    }

}
