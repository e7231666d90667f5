/*
 * Shows featured products as rows with a quantity stepper, a current price, an optional struck
 * original price with a discount percentage, a favourite toggle and a tap target that opens the
 * item detail screen. Quantity changes stay on the shared Product.Pojo and are not reported to any
 * listener. The favourite toggle flips the captured pojo's flag, swaps the icon and sends
 * user_favourite_food_add_remove with the stored USER_ID. The favourite button is shown only when
 * a USER_ID is stored.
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
import com.home.in.fragment.ExploreFragment;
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

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.ViewHolder> {

    Activity activity;
    /**
     * Kept by reference, so edits to quantity and favourite flags change the caller's objects.
     */
    private ArrayList<Product.Pojo> arrayList;
    StoreUserData storeUserData;
    /**
     * Stored on construction. The handlers in this class change data and views directly and make
     * no call to it.
     */
    ExploreFragment.ItemClickListener itemClickListener;

    public FeaturedAdapter(Activity activity,
                           ArrayList<Product.Pojo> arrayList, ExploreFragment.ItemClickListener itemClickListener) {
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
        // The listeners below capture this pojo, so their edits apply to the item bound here.
        final Product.Pojo pojo = arrayList.get(i);
        viewHolder.binding.setProduct(pojo);
        viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));

        viewHolder.binding.price.setText(pojo.price + " KD");

        // The two prices are compared with ==. When they are equal, both the original-price text
        // and the percentage are hidden with GONE so they take no space.
        if (pojo.original_price == pojo.price) {
            viewHolder.binding.DisPrice.setText("");
            viewHolder.binding.DisPrice.setVisibility(View.GONE);
            viewHolder.binding.DisPer.setVisibility(View.GONE);
        } else {
            // Both views are made VISIBLE again here because rows are recycled and may have been
            // hidden for an earlier item.
            viewHolder.binding.DisPrice.setText(pojo.original_price + " KD");
            viewHolder.binding.DisPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.DisPer.setVisibility(View.VISIBLE);
        }

        // Discount percentage relative to the original price
        float count = (pojo.original_price - pojo.price) * 100.0F;
        // This is worked out even when the views are hidden. For example, original 10 and price 8
        // give count 200 and percent 20.0.
        float percent = count / pojo.original_price;

        // The int cast truncates toward zero, so original 3 and price 2 give 33.33, which is shown
        // as "(33%)".
        viewHolder.binding.DisPer.setText("(" + (int) percent + "%)");

        viewHolder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This updates only the model and the text. Nothing is reported.
                pojo.quantity++;
                viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));
            }
        });

        viewHolder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so a quantity of 1 stays 1 when pressed.
                if (pojo.quantity > 1) {
                    pojo.quantity--;
                }
                viewHolder.binding.quantity.setText(String.valueOf(pojo.quantity));
            }
        });

        viewHolder.binding.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured pojo goes from 0 to 1 with the liked icon, and from any other value
                // to 0 with the unliked icon. The request is sent after the local change.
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

        // Visibility is set in both branches because recycled rows keep their last state. An empty
        // stored USER_ID removes the button from the layout.
        if (storeUserData.getString("USER_ID").length() > 0) {
            viewHolder.binding.favourites.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.favourites.setVisibility(View.GONE);
        }

        viewHolder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pojo is sent under "pojo" for ItemDetailActivity to read.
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
     * Builds a fresh RetrofitHelper and sends the stored USER_ID with the product id.
     */
    private void favourite(int product_id) {
        RetrofitHelper rh = new RetrofitHelper(activity);
        Call<ResponseBody> call = rh.api().user_favourite_food_add_remove(
                storeUserData.getString("USER_ID"), product_id);
        rh.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    // A status other than 200 goes to Utils.serverError and stops here.
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }

                    // A successful reply is read once, logged and parsed. No listener is notified
                    // afterwards.
                    String res = response.body().string();
                    Log.i("TAG", "onSuccess: " + res);
                    JSONObject jo = new JSONObject(res);
                    boolean success = jo.getBoolean("success");

                } catch (NullPointerException | JSONException | IOException | JsonSyntaxException e) {
                    // A null body, bad JSON, an I/O error or a missing "success" key is only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
