/*
 * Shows one row per entry of a caller-supplied list of Categories.Pojo and puts each entry's
 * sub_category_name in the row's title. RecyclerView calls getItemCount for the size,
 * onCreateViewHolder to inflate a row whose binding ViewHolder makes once, and onBindViewHolder to
 * fill a recycled row for a position and route its tap to the listener given at construction.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.databinding.RowSubCategoryBinding;
import com.home.in.main.SubCategoryActivity;
import com.home.in.pojo.Categories;

import java.util.ArrayList;

/**
 * List of sub-category names; a tap hands the row's sub-category to the screen's listener.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    /**
     * The adapter holds the caller's own list, not a copy. The list must not be null, and after
     * changing it the caller has to notify the adapter so that the count and the rows agree.
     */
    private ArrayList<Categories.Pojo> arrayList;
    SubCategoryActivity.ItemClickListener itemClickListener;

    public SubCategoryAdapter(Activity activity, ArrayList<Categories.Pojo> arrayList, SubCategoryActivity.ItemClickListener itemClickListener) {
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Categories.Pojo pojo = arrayList.get(position);
        holder.binding.title.setText(pojo.sub_category_name);
        // The listener is replaced on every bind, so a recycled row reports the entry it now shows
        // and not the one it held before.
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onSelectCategory(pojo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowSubCategoryBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
