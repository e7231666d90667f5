/*
 * Lists products found by a search, one row per item bound through data binding, and opens
 * ItemDetailActivity for the tapped product. Rows only show data and handle a tap; no quantity or
 * favourite state changes here.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.RowSearchItemBinding;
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller must call a notify method after changing it for the rows to
     * update.
     */
    private ArrayList<Product.Pojo> arrayList;
    Activity activity;
    StoreUserData storeUserData;

    public SearchAdapter(Activity activity, ArrayList<Product.Pojo> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        storeUserData = new StoreUserData(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        Product.Pojo pojo = arrayList.get(position);
        // The row layout reads all of its fields from the bound product.
        holder.binding.setProduct(pojo);


        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole product as the "pojo" extra, the same key the recent items list
                // uses.
                activity.startActivity(new Intent(activity, ItemDetailActivity.class).putExtra("pojo",pojo));
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count follows the list size directly, so an empty list shows no rows.
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound in a field initializer, which runs after super(itemView), so itemView is already
         * set.
         */
        RowSearchItemBinding binding = DataBindingUtil.bind(itemView);
        ViewHolder(View itemView) {
            super(itemView);

        }

        public void bind(final Product.Pojo pojo, final int position) {
            binding.setProduct(pojo);
        }
    }

    /**
     * Posts the stored USER_ID and the product id to the add/remove favourite endpoint. Only a 200
     * response is read, logged and parsed as JSON; other codes go to Utils.serverError, and
     * failures print a stack trace.
     */
    private void favourite(int productId) {
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().user_favourite_food_add_remove(storeUserData.getString("USER_ID"),productId);
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String res = response.body().string();
                        Log.i("TAG", "onSuccess: "+res);
                        JSONObject jsonObject = new JSONObject(res);
                        jsonObject.getBoolean("success");

                    } else {
                        Utils.serverError(activity, response.code());

                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

}
