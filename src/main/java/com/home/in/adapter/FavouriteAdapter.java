/*
 * Shows the user's favourite products as rows with a quantity stepper, a price, a favourite toggle
 * and a tap target that opens the item detail screen. Plus and minus change the quantity on the
 * shared Product.Pojo and report it to FavouriteFragment.ItemClickListener.onClick. The heart
 * button flips is_favourite, swaps the icon and then sends user_favourite_food_add_remove with the
 * stored USER_ID. Only a 200 reply whose JSON holds a boolean "success" leads to onFavourite. The
 * list is kept by reference, so every quantity or favourite change edits the caller's objects.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.RowFoodItemBinding;
import com.home.in.fragment.FavouriteFragment;
import com.home.in.main.ItemDetailActivity;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    Activity activity;
    /**
     * Kept by reference and not copied, so changes made in the click handlers are visible to
     * whoever owns this list.
     */
    private ArrayList<Product.Pojo> arrayList;
    FavouriteFragment.ItemClickListener itemClickListener;
    /**
     * Supplies the USER_ID sent with each favourite request.
     */
    StoreUserData storeUserData;

    public FavouriteAdapter(Activity activity,
                            ArrayList<Product.Pojo> arrayList, FavouriteFragment.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
        storeUserData = new StoreUserData(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.row_food_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The click listeners below capture this pojo, so each click acts on the item that was
        // bound here and not on whatever the row shows later.
        final Product.Pojo pojo = arrayList.get(i);
        viewHolder.binding.setProduct(pojo);
        // The text is rewritten from the model on every bind, so a recycled row never keeps the
        // previous item's count.
        viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));

        viewHolder.binding.price.setText(pojo.price + " KD");

        viewHolder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper limit, and each press reports the new quantity to the
                // listener.
                pojo.quantity++;
                viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });

        viewHolder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1. At 1 the click still redraws the text and reports the
                // unchanged quantity, so 1 stays 1 and the listener gets 1.
                if (pojo.quantity > 1) {
                    pojo.quantity--;
                }
                viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });

        viewHolder.binding.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 0 becomes 1 with the liked icon, and any other value becomes 0 with
                // the unliked icon. Both the flag and the icon change before the request goes out,
                // so the row shows the new state before the server answers.
                if (pojo.is_favourite == 0) {
                    arrayList.get(viewHolder.getAdapterPosition()).is_favourite = 1;
                    pojo.is_favourite = 1;
                    viewHolder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.liked));
                } else {
                    arrayList.get(viewHolder.getAdapterPosition()).is_favourite = 0;
                    pojo.is_favourite = 0;
                    viewHolder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.unliked));
                }
                // The same product id is sent for both directions of the toggle.
                favourite(pojo.product_id);
            }
        });

        viewHolder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole pojo is passed under the key "pojo". This compiles only because
                // Product.Pojo fits one of Intent's Serializable or Parcelable putExtra overloads.
                activity.startActivity(new Intent(activity, ItemDetailActivity.class)
                        .putExtra("pojo", pojo));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowFoodItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(Product.Pojo pojo, int position) {
            binding.setProduct(pojo);
        }
    }

    /**
     * A new RetrofitHelper is built on each call, and the request is made through its callApi with
     * this activity.
     */
    private void favourite(int product_id) {
        RetrofitHelper rh = new RetrofitHelper(activity);
        Call<ResponseBody> call = rh.api().user_favourite_food_add_remove(
               storeUserData.getString("USER_ID"), product_id);
        rh.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    // A status other than 200 is passed to Utils.serverError, and the early return
                    // skips onFavourite.
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }

                    // The body can be read only once. A null body throws a NullPointerException,
                    // which the catch below handles.
                    String res = response.body().string();
                    Log.i("TAG", "onSuccess: " + res);
                    JSONObject jo = new JSONObject(res);
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and that skips onFavourite. When it parses, onFavourite runs whatever the
                    // value is.
                    boolean success = jo.getBoolean("success");
                    itemClickListener.onFavourite();
                } catch (NullPointerException | JSONException | IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
