/*
 * Lists cart lines in a RecyclerView and lets the user change quantities, toggle gift wrapping,
 * edit a gift message and delete a line. The quantity buttons change the Cart.Pojo in place,
 * refresh the row's quantity and price text, and then pass the position to the CartActivity
 * listener. Gift wrapping state is read from the shared Constants.cart.items list, so that list
 * must match arrayList index for index. Deletion goes through a yes/no dialog and reports the
 * cart_id rather than a position.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.home.in.R;
import com.home.in.databinding.RowCartItemBinding;
import com.home.in.main.CartActivity;
import com.home.in.pojo.Cart;
import com.home.in.utils.Constants;
import com.home.in.utils.Utils;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * Held by reference, so quantity edits made in this adapter land in the caller's list.
     */
    private ArrayList<Cart.Pojo> arrayList;
    private Activity activity;
    private CartActivity.ItemClickListener itemClickListener;

    public CartAdapter(Activity activity, ArrayList<Cart.Pojo> arrayList, CartActivity.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // pojo is the list element itself, so the quantity changes in the click handlers below
        // write straight into arrayList.
        final Cart.Pojo pojo = arrayList.get(position);
        holder.binding.itemName.setText(pojo.item_name);
        holder.binding.quantity.setText(String.valueOf(pojo.qty));
        Glide.with(activity).load(pojo.product_image).into(holder.binding.image);
        // The line price is qty times product_price, passed through Utils.fils and suffixed with
        // KD; for qty 3 and price 2.5 it formats Utils.fils(7.5).
        holder.binding.price.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
        holder.binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the quantity below 1; at 1 the tap does nothing and the
                // listener is not called.
                if (pojo.qty > 1) {
                    pojo.qty--;
                    holder.binding.quantity.setText(String.valueOf(pojo.qty));
                    holder.binding.price.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
                    itemClickListener.onClick(position);
                }
            }
        });
        holder.binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raising the quantity is capped by total_qty: with total_qty 4 and qty 4, the tap
                // shows the not_ava alert and changes nothing.
                if (pojo.qty < pojo.total_qty) {
                    pojo.qty++;
                    holder.binding.quantity.setText(String.valueOf(pojo.qty));
                    holder.binding.price.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
                    itemClickListener.onClick(position);
                }else {
                    Utils.showAlert(activity, activity.getString(R.string.not_ava));
                }
            }
        });
        holder.binding.giftWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onGiftSelect(position);
            }
        });
        holder.binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Yes button calls onDelete; both buttons dismiss the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.confirm_delete_item)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                itemClickListener.onDelete(pojo.cart_id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        holder.binding.editMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onGiftMessage(position);
            }
        });
        // Wrapped lines show the selected icon in colorPrimary and show the edit-message button;
        // unwrapped lines show the menu icon in grey and hide that button.
        if (Constants.cart.items.get(position).gift_wrapping){
            holder.binding.giftWrap.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            holder.binding.giftWrap.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.is_selected_small), null, null, null);
            holder.binding.editMessage.setVisibility(View.VISIBLE);
        }else {
            holder.binding.giftWrap.setTextColor(ContextCompat.getColor(activity, R.color.grey));
            holder.binding.giftWrap.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.menu), null, null, null);
            holder.binding.editMessage.setVisibility(View.GONE);
        }

        // If is_gift_packaging is anything other than 1, the gift wrap button is hidden entirely,
        // whatever gift_wrapping holds.
        if(pojo.is_gift_packaging == 1){
            holder.binding.giftWrap.setVisibility(View.VISIBLE);
        }else {
            holder.binding.giftWrap.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per holder and reused for every row the holder later shows.
         */
        RowCartItemBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
