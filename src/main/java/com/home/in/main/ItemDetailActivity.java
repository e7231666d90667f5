/*
 * Shows one product with an image pager, a quantity stepper, a favourite toggle and a cart badge,
 * and lists recently viewed products underneath. The product comes from the launching intent or,
 * failing that, from a server fetch by id, and setData then wires every control against the shared
 * pojo field. Each quantity change is sent to the server through addCart, whose success refreshes
 * the badge through getCart. The comma-separated RECENT_VIEW history kept in StoreUserData is
 * updated in setData and sent whole by getFood.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.ProductImageAdapter;
import com.home.in.adapter.RecentItemAdapter;
import com.home.in.databinding.ActivityItemDetailBinding;
import com.home.in.pojo.Cart;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ItemDetailActivity extends AppCompatActivity {

    /**
     * Context handed to helpers, adapters and intents. It is set to this in onCreate before any
     * helper is built.
     */
    AppCompatActivity activity;
    StoreUserData storeUserData;
    ActivityItemDetailBinding binding;
    /**
     * The product on show, shared by every click handler. Its quantity field is changed in place,
     * so the badge request, the price text and the stepper all read the same count.
     */
    Product.Pojo pojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_detail);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // Without a serialized "pojo" extra, the screen waits for getProduct, which looks the
        // product up by the "product_id" string extra.
        pojo = (Product.Pojo) getIntent().getSerializableExtra("pojo");
        if (pojo != null) {
            binding.setProduct(pojo);
            setData();
        } else
            getProduct();

        // When the product came in the intent, setData has already run and put its id at the head
        // of the history, so this check always passes and the current product is part of the
        // request. On the fetch path the history is checked before the fetched product is added.
        if (storeUserData.getString("RECENT_VIEW").length() > 0)
            getFood();


    }

    private void setData() {

        // Prepends the id to the comma-separated history, so the newest view comes first; an
        // earlier entry of the same id is dropped.
        storeUserData.setString("RECENT_VIEW", pojo.product_id + "," + ("," + storeUserData.getString("RECENT_VIEW")).replace("," + pojo.product_id + ",", ",").substring(1));
        Log.i("TAG", "onCreate: " + storeUserData.getString("RECENT_VIEW"));

        binding.price.setText(pojo.price + " KD");

        // The main image is inserted at index 0 of the product's own gallery list, so the pager
        // opens on it and the extra images follow.
        pojo.product_images.add(0, pojo.product_image);
        ProductImageAdapter productImageAdapter = new ProductImageAdapter(activity, pojo.product_images);
        binding.image.setAdapter(productImageAdapter);

        // The indicator is bound after the adapter is set, so it can read the page count.
        binding.indicator.setViewPager(binding.image);
        // The horizontal recent list sits inside the page's scroll, so its own nested scrolling is
        // turned off.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity can never go above total_qty, and each step sends the new total.
                // For example, quantity 2 with total_qty 3 allows one more press, and the next
                // press shows the alert.
                if (pojo.quantity < pojo.total_qty) {
                    pojo.quantity++;
                    binding.quantity.setText(String.valueOf(pojo.quantity));
                    // The shown price is quantity times unit price. For example, 3 at 1.5 shows
                    // "4.5 KD", rounded to the fils.
                    binding.price.setText(String.format("%s KD", (Utils.fils(pojo.quantity * pojo.price)) + ""));
                    addCart(pojo, pojo.quantity);
                } else
                    Utils.showAlert(activity, activity.getString(R.string.not_ava));
            }
        });

        binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below 1 here, so removing the last unit is not possible
                // from this screen. Each step sends the new total.
                if (pojo.quantity > 1) {
                    pojo.quantity--;
                    binding.quantity.setText(String.valueOf(pojo.quantity));
                    binding.price.setText(String.format("%s KD", (Utils.fils(pojo.quantity * pojo.price)) + ""));
                    addCart(pojo, pojo.quantity);
                }
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The icon and is_favourite are switched locally before the request is made, and no reply
        // path switches them back.
        binding.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pojo.is_favourite == 0) {
                    pojo.is_favourite = 1;
                    binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.liked));
                } else {
                    pojo.is_favourite = 0;
                    binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.unliked));
                }
                favourite(pojo.product_id);
            }
        });

        // A non-empty USER_ID is the test for a signed-in user here and in the handlers below.
        // Without one, GettingStartedActivity is opened with this product and cmd 2.
        binding.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeUserData.getString("USER_ID").length() > 0) {
                    Intent i = new Intent(activity, CartActivity.class);
                    startActivity(i);
                } else {
                    startActivity(new Intent(activity, GettingStartedActivity.class).putExtra("pojo", pojo).putExtra("cmd", 2));
                }
            }
        });

        binding.toCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeUserData.getString("USER_ID").length() > 0) {
                    Intent i = new Intent(activity, CartActivity.class);
                    startActivity(i);
                } else {
                    startActivity(new Intent(activity, GettingStartedActivity.class).putExtra("pojo", pojo).putExtra("cmd", 2));
                }
            }
        });

        // This is the first add: it uses the same total_qty bound as plus, and then swaps this
        // button for the cartL stepper layout so later changes go through plus and minus.
        binding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeUserData.getString("USER_ID").length() > 0) {
                    if (pojo.quantity < pojo.total_qty) {
                        pojo.quantity++;
                        binding.quantity.setText(String.valueOf(pojo.quantity));
                        binding.price.setText(String.format("%s KD", (Utils.fils(pojo.quantity * pojo.price)) + ""));
                        addCart(pojo, pojo.quantity);
                        binding.tvAddToCart.setVisibility(View.GONE);
                        binding.cartL.setVisibility(View.VISIBLE);
                    } else
                        Utils.showAlert(activity, activity.getString(R.string.not_ava));
                } else {
                    startActivity(new Intent(activity, GettingStartedActivity.class).putExtra("pojo", pojo).putExtra("cmd", 2));
                }
            }
        });

        // The loading placeholder is hidden only here. On the fetch path it stays up until a reply
        // with at least one product arrives.
        binding.shimmer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.data.setVisibility(View.VISIBLE);
    }

    /**
     * The badge is refreshed each time the screen returns to the front, for example after the cart
     * screen, but only when a user id is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (storeUserData.getString("USER_ID").length() > 0)
            getCart();
    }

    /**
     * i is the line's new quantity, sent with price_unit and product_id. A progress dialog
     * blocks input until the call returns, and a successful reply triggers a cart refresh to
     * update the badge.
     */
    private void addCart(Product.Pojo pojo, int i) {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().add_cart(
                storeUserData.getString("USER_ID"),
                pojo.price_unit,
                pojo.product_id,
                i
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        getCart();
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ERROR_CODE, String msg) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Fetches the cart with the "Yes" flag and shows the badge with the number of entries in
     * items. A reply with success false hides the badge, and a failed call leaves it unchanged.
     */
    private void getCart() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_cart(
                storeUserData.getString("USER_ID"),
                "Yes"
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        // Fields marked final, transient or static are excluded, so only the plain
                        // instance fields of Cart are filled from the JSON.
                        Cart cart = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(new StringReader(result), Cart.class);
                        if (cart.success) {
                            binding.cart.setVisibility(View.VISIBLE);
                            binding.cartCount.setText(String.valueOf(cart.items.size()));
                        } else
                            binding.cart.setVisibility(View.GONE);
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ERROR_CODE, String msg) {
            }
        });
    }

    /**
     * Sends the whole comma-separated history in one request and fills the horizontal list from
     * the food array. The "recent" heading is hidden when that array is null or empty, and a null
     * body or bad JSON is caught and only logged.
     */
    private void getFood() {

        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().recent_view_product(
                storeUserData.getString("USER_ID"),
                storeUserData.getString("RECENT_VIEW")
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {

                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        Product product = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(new StringReader(result), Product.class);
                        if (product.food == null || product.food.isEmpty())
                            binding.tvRecent.setVisibility(View.GONE);
                        else
                            binding.tvRecent.setVisibility(View.VISIBLE);

                        // itemClickListener is handed to each row, so taps on recent items go
                        // through it.
                        binding.recyclerView.setAdapter(new RecentItemAdapter(activity, product.food, itemClickListener));
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ERROR_CODE, String msg) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Looks up a single product by passing its id through the same recent-view endpoint and uses
     * the first item of food. An empty or missing array leaves pojo null and setData is not
     * called.
     */
    private void getProduct() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().recent_view_product(
                storeUserData.getString("USER_ID"),
                getIntent().getStringExtra("product_id")
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {

                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        Product product = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(new StringReader(result), Product.class);
                        if (product.food != null && !product.food.isEmpty()) {
                            pojo = product.food.get(0);
                            binding.setProduct(pojo);
                            setData();
                        }
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ERROR_CODE, String msg) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Sends only the user and product ids, so the server decides whether this is an add or a
     * remove. The reply's success flag is read from a plain JSONObject.
     */
    private void favourite(int product_id) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().user_favourite_food_add_remove(
                storeUserData.getString("USER_ID"),
                product_id
        );
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.getBoolean("success");
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int ERROR_CODE, String msg) {
            }
        });
    }

    /**
     * Callback handed to RecentItemAdapter so that a row tap reaches this activity with the tapped
     * product.
     */
    public interface ItemClickListener {
        void onClick(Product.Pojo pojo);
    }

    /**
     * Acts only when no user id is stored: it opens GettingStartedActivity with the tapped product
     * and cmd 2. With a user id stored, a tap does nothing here.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onClick(Product.Pojo pojo) {
            if (storeUserData.getString("USER_ID").length() <= 0)
                activity.startActivity(new Intent(activity, GettingStartedActivity.class).putExtra("pojo", pojo).putExtra("cmd", 2));
        }
    };
}
