/*
 * Lists products in a RecyclerView with a price, a discount, a quantity stepper and a favourite
 * toggle. Each row binds its Product.Pojo through data binding and sets the price texts. The plus
 * and minus buttons change the Pojo's quantity and pass the Pojo to the CategoryDetailActivity
 * listener, and a tap on the row opens ItemDetailActivity with that Pojo. The favourite button
 * changes the icon locally, then sends the product id and the stored USER_ID to the favourite
 * add/remove API through RetrofitHelper.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.RowItemBinding;
import com.home.in.main.CategoryDetailActivity;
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

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.ViewHolder> {
    Activity activity;
    CategoryDetailActivity.ItemClickListener itemClickListener;
    private ArrayList<Product.Pojo> arrayList;
    StoreUserData storeUserData;

    public CategoryItemAdapter(Activity activity, ArrayList<Product.Pojo> arrayList, CategoryDetailActivity.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
        // Created once per adapter so that favourite() can read the stored USER_ID on each call.
        storeUserData = new StoreUserData(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Product.Pojo pojo = arrayList.get(position);
        holder.binding.setProduct(pojo);
        holder.binding.quantity.setText(String.valueOf(pojo.quantity));
        holder.binding.price.setText(pojo.price +" KD");
        holder.binding.DisPrice.setText(pojo.original_price+ " KD");
        // When the original and current prices match, the struck price and the percentage are
        // hidden; otherwise both are shown.
        if(pojo.original_price == pojo.price ){
            holder.binding.DisPrice.setVisibility(View.GONE);
            holder.binding.DisPer.setVisibility(View.GONE);
        }else{
            holder.binding.DisPrice.setVisibility(View.VISIBLE);
            holder.binding.DisPer.setVisibility(View.VISIBLE);
        }
        // The percentage off is (original - price) * 100 / original, cast to int. For example,
        // original 10 and price 8 give (20%), while original 3 and price 2 give 33.33, truncated
        // to (33%).
        holder.binding.DisPer.setText("("+(int)((pojo.original_price - pojo.price)*100.0f/pojo.original_price)+"%"+")");
        holder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   // Plus has no upper bound here; the listener receives the Pojo after each
                   // change.
                   pojo.quantity += 1;
                    holder.binding.quantity.setText(String.valueOf(pojo.quantity));
                    itemClickListener.onClick(pojo);
                }

        });
        holder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, but the text refresh and the listener call run on every tap,
                // including taps at 1.
                if (pojo.quantity > 1)
                    pojo.quantity -= 1;
                holder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });
        holder.binding.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is changed before the request is sent and is not changed back when an
                // error reply arrives.
                if(pojo.is_favourite == 0){
                    arrayList.get(position).is_favourite = 1;
                    pojo.is_favourite = 1;
                    holder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.liked));
                }else{
                    arrayList.get(position).is_favourite = 1;
                    pojo.is_favourite = 0;
                    holder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.unliked));
                }
                favourite(pojo.product_id);
            }
        });
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        RowItemBinding binding = DataBindingUtil.bind(itemView);
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets only the product variable on the binding, without the price, quantity and listener
         * setup that onBindViewHolder performs.
         */
        public void bind(Product.Pojo product, int i) {
            binding.setProduct(product);
        }
    }
    /**
     * Sends the favourite add/remove call with the saved USER_ID and product_id; the same call is
     * made whether the row was just liked or unliked, and no direction is sent.
     */
    private void favourite(int product_id) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> bodyCall = retrofitHelper.api().user_favourite_food_add_remove(
                storeUserData.getString("USER_ID"),
                product_id
        );
        retrofitHelper.callApi(activity, bodyCall, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    // Any status other than 200 goes to Utils.serverError, and the body is not
                    // read.
                    if (response.code() != 200){
                        Utils.serverError(activity, response.code());
                        return;
                    }
                    String jsonData = response.body().string();
                    Log.i("TAG", "onSuccess: "+jsonData);
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // If the success key is missing, this throws JSONException, which lands in the
                    // catch below and is only printed.
                    jsonObject.getBoolean("success");
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }
}
