/*
 * Shows the user's notification list in a vertical list that reloads each time the fragment
 * resumes. getOrders shows a progress indicator and requests the list for the stored user id. The
 * indicator is dismissed in both the success and error callbacks, before any parsing happens. The
 * parsed Notifi.orders list is then handed to NotificationAdapter.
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
import com.home.in.adapter.NotificationAdapter;
import com.home.in.databinding.FragmentNotificationsBinding;
import com.home.in.pojo.Notifi;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationFragment extends Fragment {

    FragmentNotificationsBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);

        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.foodItems.setLayoutManager(new LinearLayoutManager(activity));
        binding.foodItems.setHasFixedSize(true);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handled by the host activity's own back handling.
                activity.onBackPressed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current after returning from another screen.
        getOrders();
    }

    private void getOrders() {
        // Shown before the request starts. Both callbacks dismiss it, so any path that reaches a
        // callback clears it.
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_notification_list(storeUserData.getString("USER_ID"));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // Dismissed first, so a parsing failure below cannot leave the indicator showing.
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String responses = response.body().string();
                        Log.i("TAG", "onSuccess: " + responses);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        StringReader reader = new StringReader(responses);
                        Notifi order = gson.fromJson(reader, Notifi.class);
                        // Passes order.orders without a listener; a null list shows no rows.
                        NotificationAdapter adapter = new NotificationAdapter(activity, order.orders);
                        binding.foodItems.setAdapter(adapter);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the indicator is cleared. The list keeps its previous content.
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
