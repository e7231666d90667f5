/*
 * Shows the items of one order: name, quantity, image, gift-wrapping name, gift-card details and
 * three prices in KD. Each price is a quantity times a unit amount, passed through Utils.fils
 * before formatting. Any tap on an item row is forwarded to the ClickListener supplied by the
 * parent order row.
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
import com.home.in.R;
import com.home.in.controls.ClickListener;
import com.home.in.databinding.RowOrderItemBinding;
import com.home.in.pojo.Order;
import com.home.in.utils.Utils;

import java.util.ArrayList;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
    private ArrayList<Order.Item> arrayList;
    private Activity activity;
    ClickListener clickListener;

    public OrderItemAdapter(Activity activity, ArrayList<Order.Item> arrayList, ClickListener clickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Order.Item pojo = arrayList.get(position);
        holder.binding.itemName.setText(pojo.product_name);
        holder.binding.qty.setText(String.valueOf(pojo.qty));

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the parent row's listener so an item tap does what a tap on its
                // order does.
                clickListener.onClick();
            }
        });

        holder.binding.giftWrapping.setText(pojo.gift_wrapping_name);

        // Gift-card text is built only when gift_card is true, joining recipient, sender, message
        // and recipient number. Otherwise the label reads "None".
        if (pojo.gift_card) holder.binding.giftCard.setText("To: "
                + pojo.gift_card_to + ",From: "
                + pojo.gift_card_from + "\nMessage: "
                + pojo.gift_card_message + "\nRecipient:"
                + pojo.gift_card_to_number);
        else
            holder.binding.giftCard.setText("None");

        Glide.with(activity).load(pojo.product_image).into(holder.binding.image);

        // Example: qty 2, product_price 1.5 and gift_wrapping_price 0.5 give 3.0 for the item
        // price. With wrapping, the total is 4.0 and the wrapping price is 1.0. Each value is
        // passed through Utils.fils.
        holder.binding.price.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
        if (pojo.gift_wrapping) {
            holder.binding.totalPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * (pojo.product_price + pojo.gift_wrapping_price)))));
            holder.binding.wrappingPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.gift_wrapping_price))));
        } else {
            // Without wrapping, the total is the same figure as the item price and the wrapping
            // line is a fixed "0 KD".
            holder.binding.totalPrice.setText(String.format("%s KD", String.valueOf(Utils.fils(pojo.qty * pojo.product_price))));
            holder.binding.wrappingPrice.setText("0 KD");
        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowOrderItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
