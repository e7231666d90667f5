/*
 * Shows home-screen categories, each row holding a title, a link to that category's detail screen
 * and a nested two-column grid of its foods built by FoodAdapter. Taps on a food come back through
 * the shared itemClickListener. With a stored USER_ID, that listener sends the item to the
 * add_cart endpoint. With no stored user, it opens GettingStartedActivity instead. After a 200
 * response from the cart call, cartListener is notified so the owning screen can react. The list
 * passed in is kept by reference, so changes made to it show after the adapter is notified.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.RowHomeBinding;
import com.home.in.fragment.ExploreFragment;
import com.home.in.main.CategoryDetailActivity;
import com.home.in.main.GettingStartedActivity;
import com.home.in.pojo.Category;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private ArrayList<Category.Pojo> arrayList;
    Activity activity;
    /**
     * One listener instance is handed to every nested FoodAdapter. It reads storeUserData, which
     * the constructor assigns after this initializer runs. The read only happens on a tap, and by
     * then the field is set.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onClick(Product.Pojo pojo) {
            // An empty stored USER_ID counts as not signed in, and the extra cmd = 1 is passed on
            // to GettingStartedActivity.
            if (storeUserData.getString("USER_ID").length() > 0) {
                addCart(pojo);
            } else {
                activity.startActivity(new Intent(activity, GettingStartedActivity.class).putExtra("cmd", 1));
            }
        }
    };
    StoreUserData storeUserData;
    ExploreFragment.ItemClickListener cartListener;

    public HomeAdapter(Activity activity, ArrayList<Category.Pojo> arrayList, ExploreFragment.ItemClickListener listener) {
        this.activity = activity;
        this.cartListener = listener;
        this.arrayList = arrayList;
        // Built once per adapter and shared by the click listener and addCart.
        storeUserData = new StoreUserData(activity);
    }

    public interface ItemClickListener {
        void onClick(Product.Pojo pojo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Category.Pojo pojo = arrayList.get(position);
        holder.binding.title.setText(pojo.category_name);
        holder.binding.viewVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CategoryDetailActivity.class)
                        .putExtra("categoryId", pojo.category_id)
                        .putExtra("categoryName", pojo.category_name));
            }
        });


        // A fresh FoodAdapter and GridLayoutManager are made on every bind, so a recycled row
        // always shows the foods of the category now at this position.
        FoodAdapter foodAdapter = new FoodAdapter(activity, pojo.food, itemClickListener);
        holder.binding.items.setLayoutManager(new GridLayoutManager(activity, 2));
        // Nested scrolling is off so the inner grid does not scroll on its own and the outer list
        // handles the gesture.
        holder.binding.items.setNestedScrollingEnabled(false);
        holder.binding.items.setHasFixedSize(true);
        holder.binding.items.setAdapter(foodAdapter);


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowHomeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Sends one add-to-cart request built from the current user id and the tapped product's unit
     * price, id and quantity, as held in the pojo.
     */
    private void addCart(final Product.Pojo pojo) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().add_cart(
                storeUserData.getString("USER_ID"),
                pojo.price_unit,
                pojo.product_id,
                pojo.quantity
        );

        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {

                        try {
                            // Only status 200 counts as success. The body is read once here for
                            // logging, then cartListener tells the host that the cart changed. Any
                            // other code goes to Utils.serverError.
                            if (response.code() == 200) {
                                Log.i("TAG", "onSuccess: " + response.body().string());
                                cartListener.onClick();
                            } else {
                                Utils.serverError(activity, response.code());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMessage) {

                    }
                }
        );
    }
}
