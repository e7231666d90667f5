/*
 * Lists top-level categories as tiles, each with a name and an image with rounded corners. A tap
 * does not navigate by itself. It hands the chosen category to the CategoriesFragment listener
 * given at construction, and that listener decides what happens next. Rows come from
 * row_main_categories and are reached through data binding in the holder.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.home.in.R;
import com.home.in.databinding.RowMainCategoriesBinding;
import com.home.in.fragment.CategoriesFragment;
import com.home.in.pojo.Categories;

import java.util.ArrayList;

public class MainCategoriesAdapter extends RecyclerView.Adapter<MainCategoriesAdapter.ViewHolder> {
    private ArrayList<Categories.Pojo> arrayList;
    private Activity activity;
    CategoriesFragment.ItemClickListener itemClickListener;

    public MainCategoriesAdapter(Activity activity, ArrayList<Categories.Pojo> arrayList, CategoriesFragment.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Categories.Pojo pojo = arrayList.get(position);
        holder.binding.text.setText(pojo.category_name);

        // RoundedCorners(5) rounds the loaded image with a 5-pixel radius. Glide loads it
        // asynchronously into the bound ImageView.
        Glide.with(activity).load(pojo.category_image).transform(new RoundedCorners(5)).into(holder.binding.image);

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured pojo is the one from this bind, so a recycled row reports the
                // category it currently shows.
                itemClickListener.onSelectCategory(pojo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowMainCategoriesBinding binding;

        ViewHolder(View itemView) {
            super(itemView);

            // DataBindingUtil.bind links the generated binding to the inflated row so its views
            // can be reached by name.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
