/*
 * Lists every item in the shared Constants.cart, one row each with the item name and a horizontal
 * strip of gift-wrapping choices taken from images.data. Each strip gets its row index so a choice
 * is written back onto that cart item. The row count is read from Constants.cart.items, so the
 * cart must be set before the list lays out.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.databinding.RowGiftWrappingBinding;
import com.home.in.pojo.Cart;
import com.home.in.pojo.GiftImages;
import com.home.in.utils.Constants;

public class GiftWrapingCartAdapter extends RecyclerView.Adapter<GiftWrapingCartAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Its data list is shared by every row's strip, so all items offer the same wrapping choices.
     */
    private GiftImages images;

    public GiftWrapingCartAdapter(Activity activity, GiftImages images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.row_gift_wrapping, viewGroup, false);
        return new GiftWrapingCartAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row index is also the index into Constants.cart.items, and the same index is handed
        // to the nested adapter below.
        Cart.Pojo arrayList = Constants.cart.items.get(i);

        viewHolder.binding.name.setText(arrayList.item_name);

        // A new layout manager and adapter are created on every bind. A rebound row's strip
        // therefore starts with no image marked as selected.
        viewHolder.binding.recyclerView.setHasFixedSize(true);
        viewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        viewHolder.binding.recyclerView.setAdapter(new GiftWrapingImagesAdapter(activity,
                images.data, i));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared cart's size rather than a list held by this adapter.
        return Constants.cart.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowGiftWrappingBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
