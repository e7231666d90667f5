/*
 * Shows the gift-wrapping options for one cart item as a horizontal strip with a price and an
 * image for each. Tapping an image records its position and redraws the whole strip. The row that
 * is then bound as selected writes the wrapping id, image, name and price onto
 * Constants.cart.items at index item and saves that cart item as JSON through StoreUserData.
 * Saving happens during binding, so a choice is stored only once its row is redrawn.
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
import com.google.gson.Gson;
import com.home.in.R;
import com.home.in.databinding.RowGiftWrappingItemBinding;
import com.home.in.pojo.GiftImages;
import com.home.in.utils.Constants;
import com.home.in.utils.StoreUserData;

import java.util.ArrayList;

public class GiftWrapingImagesAdapter extends RecyclerView.Adapter<GiftWrapingImagesAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<GiftImages.Pojo> arrayList;
    /**
     * -1 matches no position, so no row is marked and nothing is written to the cart until an
     * image is tapped.
     */
    int selectedPosition = -1;
    /**
     * This is the index into Constants.cart.items whose wrapping fields this strip fills in.
     */
    int item;

    public GiftWrapingImagesAdapter(Activity activity, ArrayList<GiftImages.Pojo> arrayList, int item) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.item = item;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.row_gift_wrapping_item, viewGroup, false);
        return new GiftWrapingImagesAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        GiftImages.Pojo pojo = arrayList.get(position);
        viewHolder.binding.price.setText(pojo.price + " KD");

        // Glide loads the image URL or path into the row's image view.
        Glide.with(activity).load(pojo.gift_wrapping_image).into(viewHolder.binding.image);

        // Only one position can equal selectedPosition, so at most one row shows the marker and
        // writes to the cart on a given redraw.
        if (selectedPosition == position) {
            viewHolder.binding.isSelected.setVisibility(View.VISIBLE);

            // Store the chosen wrapping on the cart item and persist it
            Constants.cart.items.get(item).gift_wrapping_image_id = pojo.gift_wrapping_image_id;
            // The gift_wrapping flag is set to true along with the details. Nothing in this
            // adapter sets it back to false.
            Constants.cart.items.get(item).gift_wrapping = true;
            Constants.cart.items.get(item).gift_wrapping_image = pojo.gift_wrapping_image;
            Constants.cart.items.get(item).gift_wrapping_name = pojo.gift_wrapping_name;
            Constants.cart.items.get(item).gift_wrapping_price = pojo.price;
            // Stored under "CART_" plus product_id, holding the cart item as JSON, as the gift
            // message dialog stores it.
            new StoreUserData(activity).setString("CART_" + Constants.cart.items.get(item).product_id, new Gson().toJson(Constants.cart.items.get(item)));
        } else {
            // The marker is hidden on every other row, which clears it from recycled rows and from
            // the previous choice.
            viewHolder.binding.isSelected.setVisibility(View.GONE);
        }

        viewHolder.binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the bind-time position. notifyDataSetChanged then rebinds every row,
                // which moves the marker and triggers the cart write for the new choice.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowGiftWrappingItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
