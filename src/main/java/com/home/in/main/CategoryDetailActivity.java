/*
 * Lists the products of one category in a two-column grid, with a horizontal category strip above
 * it and a search box that swaps the grid for search results. Filters arrive as Intent extras
 * (categoryId, subCategoryId, brandId, min, max and categoryName); a "search" extra starts a
 * search instead. getFood and search both replace the shared food list and notify the adapter.
 * Tapping a product calls addCart, which on success calls getCart to refresh the cart badge. The
 * badge is also refreshed in onResume, and after each search, whenever USER_ID is set.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.CategoriesAdapter;
import com.home.in.adapter.CategoryItemAdapter;
import com.home.in.databinding.ActivityCategoryDetailBinding;
import com.home.in.pojo.Cart;
import com.home.in.pojo.Categories;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryDetailActivity extends AppCompatActivity {
    ActivityCategoryDetailBinding binding;
    AppCompatActivity activity;
    CategoryItemAdapter adapter;
    StoreUserData storeUserData;
    /**
     * The grid adapter holds this list, so every reload clears and refills it in place rather than
     * swapping the list.
     */
    ArrayList<Product.Pojo> food = new ArrayList<>();
    /**
     * Passed to both the category strip adapter and the product grid adapter. onSelectCategory
     * does nothing, and onClick adds the tapped product to the cart.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onSelectCategory(Categories.Pojo pojo) {

        }

        @Override
        public void onClick(Product.Pojo pojo) {
            addCart(pojo);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // Two columns; nested scrolling is turned off for the grid.
        binding.items.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.items.setNestedScrollingEnabled(false);
        binding.items.setHasFixedSize(true);
        adapter = new CategoryItemAdapter(activity, food, itemClickListener);
        binding.items.setAdapter(adapter);


        binding.recyclerView.setHasFixedSize(true);
        // The category strip scrolls sideways. Its adapter is only set in getCategories, once the
        // categories arrive.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CartActivity.class));
            }
        });
        // Categories load whether or not a search extra is present.
        getCategories();
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search box does nothing. Otherwise the search runs and the title
                // switches to the search heading at once, before any results come back.
                if (!Utils.isEmpty(binding.search)) {
                    search();
                    binding.title.setText(getString(R.string.search_results));
                }
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel undoes a search: it restores the search icon, clears the text, and
                // reloads the category's products with the original Intent filters and title.
                binding.ivSearch.setVisibility(View.VISIBLE);
                binding.ivCancel.setVisibility(View.GONE);
                binding.search.setText("");
                getFood();
                binding.title.setText(getIntent().getStringExtra("categoryName"));
            }
        });
        // A "search" extra starts the screen in search mode by filling the box and firing the
        // search icon's listener. That listener is registered above, so performClick reaches it.
        // Without the extra, the filtered product list loads.
        if (getIntent().getStringExtra("search") != null) {
            binding.search.setText(getIntent().getStringExtra("search"));
            binding.ivSearch.performClick();
        } else {
            getFood();
            binding.title.setText(getIntent().getStringExtra("categoryName"));
        }
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen with the "hide" extra set to true.
                startActivity(new Intent(activity, FilterActivity.class).putExtra("hide", true));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a signed-in user (non-empty USER_ID) gets the cart badge. onResume also runs on
        // first start, so the badge loads at launch and again when returning from CartActivity.
        if (storeUserData.getString("USER_ID").length() > 0)
            getCart();
    }

    private void getCategories() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().category();
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        StringReader reader = new StringReader(json);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        // The strip is fed from the orders field of the parsed response.
                        Categories categories = gson.fromJson(reader, Categories.class);
                        // A new adapter is built on every call.
                        CategoriesAdapter adapter = new CategoriesAdapter(activity, categories.orders, itemClickListener);
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });


    }

    private void getFood() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // Every filter is read from the Intent at call time. Extras that were never supplied go
        // out as null, which is what getStringExtra returns for a missing key, together with the
        // stored user id.
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().category_product(getIntent().getStringExtra("categoryId"), getIntent().getStringExtra("subCategoryId"), getIntent().getStringExtra("brandId"), getIntent().getStringExtra("min"), getIntent().getStringExtra("max"), storeUserData.getString("USER_ID"));
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        StringReader reader = new StringReader(json);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Product product = gson.fromJson(reader, Product.class);
                        // Replaces the grid contents rather than appending to them, so loading
                        // again after a cancelled search does not duplicate items.
                        food.clear();
                        food.addAll(product.food);
                        adapter.notifyDataSetChanged();
                        // The shimmer placeholder is only removed after the first successful
                        // product load or search; a failed load leaves it showing.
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

            @Override
            public void onError(int errorCode, String error) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Searches using the box's text and the user id. On 200 it replaces the grid with the results,
     * swaps the search icon for cancel, and hides the shimmer, as getFood does.
     */
    private void search() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().search_product(binding.search.getText().toString(), storeUserData.getString("USER_ID"));
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        StringReader reader = new StringReader(json);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Product product = gson.fromJson(reader, Product.class);
                        food.clear();
                        food.addAll(product.food);
                        adapter.notifyDataSetChanged();
                        // The icons swap only after a successful reply, so a failed search leaves
                        // the search icon showing.
                        binding.ivSearch.setVisibility(View.GONE);
                        binding.ivCancel.setVisibility(View.VISIBLE);
                        binding.shimmer.setVisibility(View.GONE);
                        binding.shimmerViewContainer.stopShimmer();
                        binding.data.setVisibility(View.VISIBLE);
                        // After search results replace the grid, the cart badge of a signed-in
                        // user is refreshed as well.
                        if (storeUserData.getString("USER_ID").length() > 0)
                            getCart();
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Clicks raised by the category strip and product grid adapters.
     */
    public interface ItemClickListener {
        void onSelectCategory(Categories.Pojo pojo);

        void onClick(Product.Pojo pojo);
    }

    /**
     * Adds one product using its price_unit, product_id and quantity fields, and on 200 reloads
     * the badge through getCart. No sign-in check runs here; USER_ID is sent as stored.
     */
    private void addCart(Product.Pojo pojo) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().add_cart(storeUserData.getString("USER_ID"), pojo.price_unit, pojo.product_id, pojo.quantity);
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        Log.i("TAG", "onSuccess: " + response.body().string());
                        getCart();
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });

    }

    /**
     * Refreshes only the cart icon and its count; it never touches the product grid.
     */
    private void getCart() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // Uses the two-argument get_cart, unlike CartActivity's three-argument call.
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().get_cart(storeUserData.getString("USER_ID"), "Yes");
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        StringReader reader = new StringReader(json);
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Cart cart = gson.fromJson(reader, Cart.class);
                        // success decides whether the cart icon is shown. The count is the number
                        // of cart lines, not the sum of quantities: for example, two lines each
                        // with qty 3 show "2".
                        if (cart.success) {
                            binding.cart.setVisibility(View.VISIBLE);
                            binding.cartCount.setText(String.valueOf(cart.items.size()));
                        } else {
                            binding.cart.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }
}
