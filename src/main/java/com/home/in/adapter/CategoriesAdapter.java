/*
 * Shows categories as rows with a name and a circle-cropped image loaded by Glide, and hands the
 * tapped Categories.Pojo to the CategoryDetailActivity listener. Rows are inflated from
 * row_categories and filled by position from the list passed in.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.home.in.R;
import com.home.in.databinding.RowCategoriesBinding;
import com.home.in.main.CategoryDetailActivity;
import com.home.in.pojo.Categories;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private ArrayList<Categories.Pojo> arrayList;
    private Activity activity;
    CategoryDetailActivity.ItemClickListener itemClickListener;

    public CategoriesAdapter(Activity activity, ArrayList<Categories.Pojo> arrayList, CategoryDetailActivity.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final Categories.Pojo pojo = arrayList.get(i);
        holder.binding.text.setText(pojo.category_name);
        // circleCrop makes Glide crop the loaded image into a circle before it is placed into the
        // ImageView.
        Glide.with(activity).load(pojo.category_image).apply(new RequestOptions().circleCrop()).into(holder.binding.image);
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole Pojo is passed rather than the position, so the listener gets the
                // category captured when the row was bound.
                itemClickListener.onSelectCategory(pojo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row_categories binding, made from itemView when the holder is built.
         */
        RowCategoriesBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
