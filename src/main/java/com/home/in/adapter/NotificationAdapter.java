/*
 * Shows notifications as read-only rows with a date and a message, taken directly from the list
 * given at construction. No click handling is attached.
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
import com.home.in.databinding.RowNotificationBinding;
import com.home.in.pojo.Notifi;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private ArrayList<Notifi.Pojo> arrayList;
    private Activity activity;

    public NotificationAdapter(Activity activity, ArrayList<Notifi.Pojo> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Notifi.Pojo pojo = arrayList.get(position);
        // Both fields are shown exactly as received, with no date parsing or formatting.
        holder.binding.date.setText(pojo.date);
        holder.binding.text.setText(pojo.notification_message);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowNotificationBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
