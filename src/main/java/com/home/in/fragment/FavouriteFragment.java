/*
 * Lists the user's favourite products in a two-column grid and lets any of them be added to the
 * cart. getFavFood loads the list when the view is created. It loads again whenever the adapter
 * reports a favourite change through itemClickListener.onFavourite, and each load replaces the
 * adapter. A product tap calls addCart, which sends the product's id, unit price and quantity for
 * the stored user and only logs the reply. The back button replaces this screen with
 * ProfileFragment through MainActivity.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.FavouriteAdapter;
import com.home.in.databinding.FragmentFavouriteBinding;
import com.home.in.main.MainActivity;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FavouriteFragment extends Fragment {

    FragmentFavouriteBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);

        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Loaded once here rather than in onResume. Later reloads come only from onFavourite.
        getFavFood();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).changeFragment(new ProfileFragment(), "", null, false);
            }
        });
        return binding.getRoot();
    }

    private void addCart(Product.Pojo pojo) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The quantity sent is whatever pojo.quantity holds at the moment of the tap.
        Call<ResponseBody> call = retrofitHelper.api().add_cart(storeUserData.getString("USER_ID"), pojo.price_unit, pojo.product_id, pojo.quantity);
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String responses = response.body().string();
                        // A successful add only logs the body. Nothing on screen changes.
                        Log.i("TAG", "onSuccess: " + responses);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Errors are only logged, so the user sees no feedback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    public void getFavFood() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_favourite_food(storeUserData.getString("USER_ID"));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String responses = response.body().string();
                        Log.i("TAG", "onSuccess: " + responses);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        StringReader reader = new StringReader(responses);
                        Product product = gson.fromJson(reader, Product.class);
                        FavouriteAdapter adapter = new FavouriteAdapter(activity, product.food, itemClickListener);
                        // Every successful load replaces the adapter with one built from the fresh
                        // product.food list.
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // On failure the grid keeps its previous adapter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the error path dismisses the progress indicator. No message is shown to the
                // user.
                Utils.dismissProgress();
            }
        });
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onFavourite() {
            // Refetches the whole favourites list rather than removing a single row.
            getFavFood();
        }

        @Override
        public void onClick(Product.Pojo pojo) {
            addCart(pojo);
        }
    };

    public interface ItemClickListener {
        void onFavourite();

        void onClick(Product.Pojo pojo);
    }

}
