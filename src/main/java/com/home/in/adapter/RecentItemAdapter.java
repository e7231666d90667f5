/*
 * Shows a list of products as rows with price, discount, a quantity stepper and a favourite
 * toggle, backed by the list passed in. onBindViewHolder fills each row and attaches click
 * handlers that change the Product.Pojo objects in place, so the caller's list sees quantity and
 * favourite changes; quantity changes are also reported through the ItemClickListener. Tapping the
 * heart calls favourite(), which sends the toggle to the server with the stored USER_ID. Tapping
 * the row opens ItemDetailActivity for that product.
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
import com.home.in.databinding.RowRecentItemBinding;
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

public class RecentItemAdapter extends RecyclerView.Adapter<RecentItemAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so every click handler writes into the caller's own objects.
     */
    private ArrayList<Product.Pojo> arrayList;
    Activity activity;
    ItemDetailActivity.ItemClickListener itemClickListener;
    /**
     * Created once from the activity and read on each bind and each favourite request for the
     * "USER_ID" value.
     */
    StoreUserData storeUserData;
    public RecentItemAdapter(Activity activity, ArrayList<Product.Pojo> arrayList, ItemDetailActivity.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
        storeUserData = new StoreUserData(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentItemAdapter.ViewHolder holder, int position) {
        Product.Pojo pojo = arrayList.get(position);
        holder.binding.setProduct(pojo);
        holder.binding.quantity.setText(String.valueOf(pojo.quantity));
        holder.binding.price.setText(pojo.price+" KD");

        // Always filled in, even when the check below hides it.
        holder.binding.DisPrice.setText(pojo.original_price+" KD");

        // The strike price and percentage only show when the item is discounted, that is, when the
        // two prices differ.
        if (pojo.original_price == pojo.price) {
            holder.binding.DisPrice.setVisibility(View.GONE);
            holder.binding.DisPer.setVisibility(View.GONE);
        } else {
            holder.binding.DisPrice.setVisibility(View.VISIBLE);
            holder.binding.DisPer.setVisibility(View.VISIBLE);
        }

        // Percent off, truncated toward zero by the int cast: original 10 and price 8 give
        // (2*100)/10 = 20, shown as "(20%)"; original 3 and price 2 give 33.33, shown as "(33%)".
        int disPer = (int) (((pojo.original_price - pojo.price)*100.0F)/pojo.original_price);

        holder.binding.DisPer.setText("("+disPer+"%)");

        holder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no upper limit, and the listener gets the same object, so it reads the
                // new quantity straight from it.
                pojo.quantity++;
                holder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });


        holder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Keeps quantity at 1 or more; at 1 the text is rewritten unchanged and the
                // listener is still notified.
                if (pojo.quantity>1){
                    pojo.quantity--;

                }
                holder.binding.quantity.setText(String.valueOf(pojo.quantity));
                itemClickListener.onClick(pojo);
            }
        });

        holder.binding.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A value of 0 means not a favourite, so this branch marks it and shows the liked
                // icon; any other value leads to the unliked icon.
                if (pojo.is_favourite==0){
                    arrayList.get(position).is_favourite=1;
                    pojo.is_favourite=1;
                    holder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.liked));

                }

                else {
                    arrayList.get(position).is_favourite=1;
                    pojo.is_favourite=0;
                    holder.binding.favourites.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.unliked));
                }

                // The icon changes before the request is sent, and neither callback in favourite()
                // changes it back.
                favourite(pojo.product_id);
            }
        });

        // The heart only shows when a non-empty user id is stored, since favourite() sends that id
        // with each request.
        if (storeUserData.getString("USER_ID").length()>0){
            holder.binding.favourites.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.favourites.setVisibility(View.GONE);
        }

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product as a single extra named "pojo", so Product.Pojo must be
                // Serializable or Parcelable for this putExtra overload.
                activity.startActivity(new Intent(activity, ItemDetailActivity.class).putExtra("pojo",pojo));
            }
        });

    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after the super constructor, so itemView is already set when the
         * binding is made.
         */
        RowRecentItemBinding binding = DataBindingUtil.bind(itemView);
        ViewHolder(View itemView) {
            super(itemView);

        }

        public void bind(final Product.Pojo pojo, final int position) {
            binding.setProduct(pojo);
        }
    }

    /**
     * Sends the user id and product id to the add/remove favourite endpoint through
     * RetrofitHelper. A 200 response body is read as text, logged and parsed as JSON; any other
     * code goes to Utils.serverError, and read or parse failures only print a stack trace.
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
