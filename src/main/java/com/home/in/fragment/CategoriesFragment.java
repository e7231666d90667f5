/*
 * Shows product categories in a two-column grid fetched from the server and opens the subcategory
 * screen when a category is tapped. onCreateView sets up the grid and calls getCategories.
 * getCategories parses the response body with Gson into Categories and passes its orders list,
 * together with the fragment's itemClickListener, to MainCategoriesAdapter. When a category is
 * tapped, the listener starts SubCategoryActivity with that category's id and name as extras.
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
import com.home.in.adapter.MainCategoriesAdapter;
import com.home.in.databinding.FragmentCategoriesBinding;
import com.home.in.main.SubCategoryActivity;
import com.home.in.pojo.Categories;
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

public class CategoriesFragment extends Fragment {

    FragmentCategoriesBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);

        // Cached here for use by the network callback and the click listeners below.
        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Runs only when the view is created, not on resume, so returning from a subcategory
        // screen does not refetch the grid.
        getCategories();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        return binding.getRoot();
    }

    private void getCategories() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().category();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        // string() consumes the body stream, so it can be read only once. A null
                        // body throws NullPointerException, which the catch below handles.
                        String responses = response.body().string();
                        Log.i("TAG", "onSuccess: " + responses);
                        // Gson skips any final, transient or static fields of the model classes
                        // when it maps the JSON.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        StringReader reader = new StringReader(responses);
                        Categories categories = gson.fromJson(reader, Categories.class);
                        // The category rows come from the field named orders in Categories.
                        MainCategoriesAdapter adapter = new MainCategoriesAdapter(activity, categories.orders, itemClickListener);
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String error_message) {

            }
        });
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onSelectCategory(Categories.Pojo pojo) {
            // Concatenating with "" sends categoryId as a String extra, so the receiving screen
            // must read it as a string.
            startActivity(new Intent(activity, SubCategoryActivity.class).putExtra("categoryId", "" + pojo.category_id).putExtra("categoryName", pojo.category_name));
        }

        // Product taps take no action on this screen.
        @Override
        public void onClick(Product.Pojo pojo) {

        }
    };

    /**
     * One callback type that the adapter uses for both category taps and product taps.
     */
    public interface ItemClickListener {
        void onSelectCategory(Categories.Pojo pojo);

        void onClick(Product.Pojo pojo);
    }

}
