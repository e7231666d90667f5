/*
 * Shows product rows for the home screen with a quantity stepper, a price, a favourite toggle and
 * a tap target that opens the item detail screen. Each plus or minus press changes the quantity on
 * the shared Product.Pojo and passes the item to HomeAdapter.ItemClickListener.onClick. The
 * favourite toggle flips the captured pojo's flag, swaps the icon and sends
 * user_favourite_food_add_remove with the stored USER_ID. The heart is hidden when no USER_ID is
 * stored.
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

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    Activity activity;
    /**
     * Shared by reference with the caller, so quantity and favourite edits land in the caller's
     * objects.
     */
    private ArrayList<Product.Pojo> arrayList;
    /**
     * Receives every quantity change, including a minus press that leaves the value at 1.
     */
    HomeAdapter.ItemClickListener itemClickListener;
    StoreUserData storeUserData;

    public FoodAdapter(Activity activity, ArrayList<Product.Pojo> arrayList, HomeAdapter.ItemClickListener itemClickListener) {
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
        // The listeners capture this pojo, so each click acts on the item bound at this position.
        final Product.Pojo pojo = arrayList.get(i);
        viewHolder.binding.setProduct(pojo);

        viewHolder.binding.price.setText(pojo.price + " KD");

        viewHolder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound. The new count is shown and then sent to the listener.
                pojo.quantity++;
                viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });

        viewHolder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 1 through this button. At 1 the listener still gets
                // the item with quantity 1.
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
                // 0 becomes 1 with the liked icon, and any other value becomes 0 with the unliked
                // icon. The icon changes before the server call, so the row updates immediately.
                if (pojo.is_favourite == 0) {
                    arrayList.get(i).is_favourite = 1;
                    pojo.is_favourite = 1;
                    viewHolder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.liked));
                } else {
                    arrayList.get(i).is_favourite = 1;
                    pojo.is_favourite = 0;
                    viewHolder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.unliked));
                }
                favourite(pojo.product_id);
            }
        });

        // Both branches are needed because views are recycled. With an empty stored USER_ID the
        // heart is GONE, so no favourite request can start from this row.
        if (storeUserData.getString("USER_ID").length() > 0) {
            viewHolder.binding.favourites.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.favourites.setVisibility(View.GONE);
        }

        viewHolder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound pojo is passed to ItemDetailActivity under the key "pojo".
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
     * Each call builds its own RetrofitHelper and sends the stored USER_ID with the product id.
     */
    private void favourite(int product_id) {
        RetrofitHelper rh = new RetrofitHelper(activity);
        Call<ResponseBody> call = rh.api().user_favourite_food_add_remove(
                storeUserData.getString("USER_ID"), product_id);
        rh.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    // A status other than 200 is routed to Utils.serverError, and the method
                    // returns.
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }

                    // The body is read once and logged, then parsed. A null body or a missing
                    // "success" key ends up in the catch below.
                    String res = response.body().string();
                    Log.i("TAG", "onSuccess: " + res);
                    JSONObject jo = new JSONObject(res);
                    boolean success = jo.getBoolean("success");

                } catch (NullPointerException | JSONException | IOException | JsonSyntaxException e) {
                    // Any of these failures is printed only, and the local favourite state is left
                    // as toggled.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
