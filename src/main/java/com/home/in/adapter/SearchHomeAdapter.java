/*
 * Shows categories as tiles with a name and an image loaded by Glide, and opens
 * CategoryDetailActivity for the tapped one, passing its id and name as extras.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.home.in.R;
import com.home.in.databinding.RowSearchHomeBinding;
import com.home.in.main.CategoryDetailActivity;
import com.home.in.pojo.Category;
import com.home.in.pojo.Product;
import com.home.in.utils.StoreUserData;

import java.util.ArrayList;

public class SearchHomeAdapter extends RecyclerView.Adapter<SearchHomeAdapter.ViewHolder> {

    private ArrayList<Category.Pojo> arrayList;
    Activity activity;
    StoreUserData storeUserData;

    public SearchHomeAdapter(Activity activity, ArrayList<Category.Pojo> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        storeUserData = new StoreUserData(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHomeAdapter.ViewHolder holder, int position) {
        Category.Pojo pojo = arrayList.get(position);
        holder.binding.title.setText(pojo.category_name);
        // Glide loads the image asynchronously into the recycled ImageView and replaces any
        // earlier request made on that view.
        Glide.with(activity).load(pojo.category_image).into(holder.binding.image);

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a String by joining it to "", so the receiver reads
                // "categoryId" as a String extra, next to the name under "categoryName".
                activity.startActivity(new Intent(activity, CategoryDetailActivity.class).putExtra("categoryId","" + pojo.category_id).putExtra("categoryName",pojo.category_name));
            }
        });

    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RowSearchHomeBinding binding = DataBindingUtil.bind(itemView);
        public ViewHolder(View itemView) {
            super(itemView);

        }


    }

    /**
     * Callback type that takes a single product, declared here next to the category rows.
     */
    public interface ItemClickListener {
        void onClick(Product.Pojo pojo);
    }

}
