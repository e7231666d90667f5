/*
 * Shows a read-only checkout summary of the shared Constants.cart.items, one row per cart line,
 * with no click handling. Each row shows the name, the quantity, the wrapping name, an optional
 * gift message and three prices: the product line, the wrapping cost and their total. All three
 * are passed through Utils.fils and suffixed with KD.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.home.in.R;
import com.home.in.databinding.RowCheckoutCartItemBinding;
import com.home.in.pojo.Cart;
import com.home.in.utils.Constants;
import com.home.in.utils.Utils;

public class CheckoutCartAdapter extends RecyclerView.Adapter<CheckoutCartAdapter.ViewHolder> {

    private Activity activity;

    public CheckoutCartAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_checkout_cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final Cart.Pojo pojo = Constants.cart.items.get(i);
        holder.binding.itemName.setText(pojo.item_name);
        holder.binding.qty.setText("Qty: "+pojo.qty);
        holder.binding.giftWrapping.setText(pojo.gift_wrapping_name);
        // A null gift_card_message leaves the message view empty; otherwise the gift_title_message
        // string is put in front of it.
        String message = pojo.gift_card_message == null ? "" : activity.getString(R.string.gift_title_message) + pojo.gift_card_message;
        holder.binding.message.setText(message);
        Glide.with(activity).load(pojo.product_image).into(holder.binding.image);
        holder.binding.price.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
        // With wrapping, the total is qty times product price plus wrapping price: qty 2, price 5
        // and wrapping 1 give Utils.fils(12) for the total and Utils.fils(2) for wrapping. Without
        // wrapping, the wrapping field reads 0 KD and the total equals the line price.
        if (pojo.gift_wrapping) {
            holder.binding.totalPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * (pojo.product_price + pojo.gift_wrapping_price)))));

            holder.binding.wrappingPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.gift_wrapping_price))));
        } else {
            holder.binding.totalPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
            holder.binding.wrappingPrice.setText("0 KD");
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the same shared list that onBindViewHolder reads, so the two stay
        // in step.
        return Constants.cart.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowCheckoutCartItemBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
