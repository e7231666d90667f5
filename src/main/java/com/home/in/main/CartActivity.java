/*
 * Shows the signed-in user's cart from the server and lets each line have its quantity changed, be
 * removed, or be gift-wrapped. getCart fetches the cart, stores it in the static Constants.cart,
 * merges in gift details kept in StoreUserData under "CART_" plus the product id, and copies the
 * items into the adapter's list. updateCart and deleteItem both call update_cart and then reload
 * through getCart without a progress dialog. Gift choices go from the adapter's callbacks to
 * GiftWrappingSelectionActivity (request 102) and then to GiftMessageDialog, which writes the item
 * back to local storage. Constants.cart must already hold a cart before any callback or dialog
 * indexes into its items.
 */
package com.home.in.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.CartAdapter;
import com.home.in.databinding.ActivityCartBinding;
import com.home.in.databinding.DialogGiftMessageBinding;
import com.home.in.pojo.Cart;
import com.home.in.utils.Constants;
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

public class CartActivity extends AppCompatActivity {
    ActivityCartBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    /**
     * Backing list of the adapter. After each load it holds the same Cart.Pojo objects as
     * Constants.cart.items, so edits made through Constants.cart show up on notifyDataSetChanged.
     */
    ArrayList<Cart.Pojo> list = new ArrayList<>();
    CartAdapter adapter;
    /**
     * Binding of whichever GiftMessageDialog was created last; each dialog's onCreate overwrites
     * it, and that dialog's button handlers read it back.
     */
    DialogGiftMessageBinding giftMessageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // The first load shows the progress dialog and sends an empty json argument.
        getCart(true, "");
        // Each callback receives a row position and indexes Constants.cart.items with it; getCart
        // fills that list and the adapter's list in the same order.
        ItemClickListener itemClickListener = new ItemClickListener() {
            @Override
            public void onGiftSelect(int position) {
                // The position travels as an extra so that onActivityResult can reopen the message
                // dialog for the same row.
                startActivityForResult(new Intent(activity, GiftWrappingSelectionActivity.class).putExtra("position", position), 102);
            }

            @Override
            public void onClick(int position) {
                // Sends the row's cart_id with whatever qty the item holds at the moment of the
                // call; on success the whole cart is reloaded.
                updateCart(Constants.cart.items.get(position).cart_id, Constants.cart.items.get(position).qty);
            }

            @Override
            public void onGiftMessage(int position) {
                new GiftMessageDialog(activity, position).show();
            }

            @Override
            public void onDelete(int position) {
                // The adapter hands over the line's cart_id here, which goes to update_cart.
                deleteItem(position);
            }
        };
        adapter = new CartAdapter(activity, list, itemClickListener);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address picker in select mode under request code 100; onActivityResult
                // below acts only on request code 102.
                startActivityForResult(new Intent(activity, AddressListActivity.class).putExtra("isSelect", true), 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the gift wrapping picker is handled. The picker sends back
        // the row position, and -1, the default when the extra is missing, skips the dialog.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                new GiftMessageDialog(activity, position).show();
            }
        }
    }

    /**
     * progress decides whether the blocking progress dialog is shown: true for the first load,
     * false for reloads after an update or delete. json is forwarded as the third get_cart
     * argument; inside onSuccess, a local variable of the same name shadows it.
     */
    private void getCart(boolean progress, String json) {
        if (progress) {
            Utils.showProgress(activity);
        }
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().get_cart(storeUserData.getString("USER_ID"), "Yes", json);
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String json = response.body().string();
                        Log.i("TAG", "onSuccess: " + json);
                        StringReader reader = new StringReader(json);
                        // Fields that are final, transient or static are skipped when mapping.
                        // serializeNulls only affects serialization, which this parse does not
                        // use.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        // The list is cleared before parsing; if parsing throws, the catch tells
                        // the adapter.
                        list.clear();
                        // The parsed cart is kept both in a local variable and in the static
                        // Constants.cart, which the row callbacks and GiftMessageDialog read by
                        // position.
                        Cart cart = Constants.cart = gson.fromJson(reader, Cart.class);
                        // An empty cart hides the list and the Place Order button and shows the
                        // empty-state views instead.
                        if (Constants.cart.items.isEmpty()) {
                            binding.noCart.setVisibility(View.VISIBLE);
                            binding.noCartBtn.setVisibility(View.VISIBLE);
                            binding.placeOrder.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            // Restore gift details saved locally for each product
                            for (int i = 0; i < Constants.cart.items.size(); i++) {
                                Cart.Pojo pojo = cart.items.get(i);
                                // A saved entry under "CART_" plus the product id marks the item
                                // as gift-wrapped; the card message and the wrapping fields are
                                // taken from the saved copy of the item.
                                if (storeUserData.getString("CART_" + pojo.product_id).length() > 0) {
                                    // For example, an item with product_id 7 is looked up under
                                    // "CART_7", the key that GiftMessageDialog's apply button
                                    // writes.
                                    Cart.Pojo localPojo = new Gson().fromJson(storeUserData.getString("CART_" + pojo.product_id), Cart.Pojo.class);
                                    Constants.cart.items.get(i).gift_card_message = localPojo.gift_card_message;
                                    Constants.cart.items.get(i).gift_wrapping_image_id = localPojo.gift_wrapping_image_id;
                                    Constants.cart.items.get(i).gift_wrapping = true;
                                    Constants.cart.items.get(i).gift_wrapping_image = localPojo.gift_wrapping_image;
                                    Constants.cart.items.get(i).gift_wrapping_name = localPojo.gift_wrapping_name;
                                    Constants.cart.items.get(i).gift_wrapping_price = localPojo.gift_wrapping_price;
                                }
                            }
                            // Adds the same objects, so the gift fields merged above reach the
                            // adapter's rows.
                            list.addAll(Constants.cart.items);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Sends a new quantity for one cart line and, on HTTP 200, reloads the cart without a progress
     * dialog so that rows and totals come from the server. onError does nothing here.
     */
    private void updateCart(int id, int qty) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().update_cart(id, qty);
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        Log.i("TAG", "onSuccess: " + response.body().string());
                        getCart(false, "");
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
     * Removes a line by calling update_cart for the given id with quantity 0. The int is passed
     * through unchanged as the id. A 200 reply triggers a silent cart reload, and any other code
     * goes to Utils.serverError.
     */
    private void deleteItem(int id) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> responseBodyCall = retrofitHelper.api().update_cart(id, 0);
        retrofitHelper.callApi(activity, responseBodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        Log.i("TAG", "onSuccess: " + response.body().string());
                        getCart(false, "");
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
     * Row actions raised by CartAdapter, each keyed by an int taken from the row.
     */
    public interface ItemClickListener {
        void onClick(int position);

        void onGiftMessage(int position);

        void onDelete(int position);

        void onGiftSelect(int position);
    }

    /**
     * Edits the gift card message for one cart row. position must be a valid index into
     * Constants.cart.items while the dialog is open.
     */
    class GiftMessageDialog extends Dialog {
        int position;

        public GiftMessageDialog(@NonNull Context context, int position) {
            super(context);
            this.position = position;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, or requestWindowFeature throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            giftMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gift_message, null, false);
            setContentView(giftMessageBinding.getRoot());

            giftMessageBinding.apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Apply updates the shared item in place, then saves the whole item as JSON
                    // under "CART_" plus its product_id. getCart reads this entry back after every
                    // reload, which is what keeps the message across server refreshes.
                    Constants.cart.items.get(position).gift_card_message = giftMessageBinding.promo.getText().toString();
                    storeUserData.setString("CART_" + Constants.cart.items.get(position).product_id, new Gson().toJson(Constants.cart.items.get(position)));
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            });

            giftMessageBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Prefills the field with the item's current message, so reopening the dialog edits
            // that message instead of starting blank.
            giftMessageBinding.promo.setText(Constants.cart.items.get(position).gift_card_message);
        }
    }
}
