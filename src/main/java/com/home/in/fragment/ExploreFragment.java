/*
 * Explore screen that shows a two-column product grid and a badge with the user's cart item count,
 * plus shortcuts to filter, search and the cart. onCreateView only wires up the views and click
 * handlers. Both network loads run in onResume, so coming back from the cart or filter screen
 * refreshes the badge and the grid. getFood builds a FeaturedAdapter with itemClickListener, and
 * each callback from the adapter re-runs getCart so the badge follows cart changes made from the
 * grid. Search swaps in a SearchFragment through MainActivity.changeFragment, so the host activity
 * must be a MainActivity.
 */
package com.home.in.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.home.in.adapter.FeaturedAdapter;
import com.home.in.databinding.FragmentExploreBinding;
import com.home.in.main.CartActivity;
import com.home.in.main.FilterActivity;
import com.home.in.main.MainActivity;
import com.home.in.pojo.Cart;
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

public class ExploreFragment extends Fragment {

    FragmentExploreBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false);

        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.vegetables.setLayoutManager(new GridLayoutManager(activity, 2));
        // With nested scrolling off, the grid does not handle scrolling on its own inside its
        // parent.
        binding.vegetables.setNestedScrollingEnabled(false);
        binding.vegetables.setHasFixedSize(true);
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, FilterActivity.class));
            }
        });
        // The search bar and the search icon do the same thing.
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).changeFragment(new SearchFragment(),"",null,true);
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).changeFragment(new SearchFragment(),"",null,true);
            }
        });
        binding.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CartActivity.class));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two requests are independent. Each one updates its own views when its response
        // arrives, so the order they finish in does not matter.
        getCart();
        getFood();
    }

    private void getCart() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The user id is read from StoreUserData. The "Yes" argument is passed to get_cart
        // unchanged.
        Call<ResponseBody> call = retrofitHelper.api().get_cart(storeUserData.getString("USER_ID"), "Yes");
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String responses = response.body().string();
                        Log.i("TAG", "onSuccess: " + responses);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        StringReader reader = new StringReader(responses);
                        Cart cart = gson.fromJson(reader, Cart.class);
                        // The badge shows the size of cart.items, for example "3" for a list of
                        // three entries. If success is false, the badge is hidden.
                        if (cart.success) {
                            binding.cartCount.setVisibility(View.VISIBLE);
                            binding.cartCount.setText(String.valueOf(cart.items.size()));
                        } else
                            binding.cartCount.setVisibility(View.GONE);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    private void getFood() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // Requests the products for category "1" for this user. The rows are read from the food
        // field of Product.
        Call<ResponseBody> call = retrofitHelper.api().category_wise_product(storeUserData.getString("USER_ID"),"1");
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
                        FeaturedAdapter adapter = new FeaturedAdapter(activity, product.food, itemClickListener);
                        binding.vegetables.setAdapter(adapter);
                        // The shimmer placeholder is hidden and the content is shown only after a
                        // successful parse. On any failure the placeholder stays on screen.
                        binding.shimmer.setVisibility(View.GONE);
                        binding.shimmerViewContainer.stopShimmer();
                        binding.data.setVisibility(View.VISIBLE);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Errors from the helper leave both the placeholder and the badge unchanged.
            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    /**
     * Passed to FeaturedAdapter. Each call refetches the cart, which updates the badge count.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onClick() {
            getCart();
        }
    };

    public interface ItemClickListener {
        void onClick();
    }

}
