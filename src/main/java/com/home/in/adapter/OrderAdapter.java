/*
 * Lists orders, each row showing the id, the total in KD, a status label with a matching
 * background and a nested list of the order's items built by OrderItemAdapter. Tapping the row, or
 * any nested item row, opens OrderActivity with the whole order pojo as an Intent extra under the
 * key "pojo". Both tap paths start the same Intent, so the row and its items behave alike.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.controls.ClickListener;
import com.home.in.databinding.RowOrderBinding;
import com.home.in.fragment.OrderFragment;
import com.home.in.main.OrderActivity;
import com.home.in.pojo.Order;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private ArrayList<Order.Pojo> arrayList;
    private Activity activity;
    private OrderFragment.ItemClickListener itemClickListener;

    public OrderAdapter(Activity activity, ArrayList<Order.Pojo> arrayList, OrderFragment.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Order.Pojo pojo = arrayList.get(position);
        // The id gets a leading '#' and the total a trailing " KD", so order 57 with total 12.5
        // shows "#57" and "12.5 KD".
        holder.binding.orderId.setText("#"+pojo.order_id);
        holder.binding.price.setText(pojo.total + " KD");

        holder.binding.status.setText(pojo.order_status);

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("pojo", pojo));
            }
        });

        // The same navigation is wrapped in a ClickListener so that taps on nested item rows open
        // this same order.
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onClick() {
                activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("pojo", pojo));
            }
        };

        // Matching ignores case, so "pending" and "PENDING" both get the pending drawable.
        // Canceled and Reject share the cancelled drawable, and any other status text leaves the
        // label's background as it is.
        if (pojo.order_status.equalsIgnoreCase("Pending"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.pending));
        else if (pojo.order_status.equalsIgnoreCase("In Progress"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.in_progress));
        else if (pojo.order_status.equalsIgnoreCase("On Way"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.on_way));
        else if (pojo.order_status.equalsIgnoreCase("Complete"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.completed));
        else if (pojo.order_status.equalsIgnoreCase("Canceled"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));
        else if (pojo.order_status.equalsIgnoreCase("Reject"))
            holder.binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));

        // A new OrderItemAdapter is set on every bind. Nested scrolling is off so the outer order
        // list takes the scroll gesture.
        holder.binding.recyclerView.setHasFixedSize(true);
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        holder.binding.recyclerView.setNestedScrollingEnabled(false);
        holder.binding.recyclerView.setAdapter(new OrderItemAdapter(activity, pojo.item, clickListener));

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowOrderBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
