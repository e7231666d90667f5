/*
 * Shows a list of saved addresses in a RecyclerView, one row_address row per Address.Pojo. Each
 * row binds the name and a comma-joined area, block, street and house line. Tapping the row
 * reports its position to the AddressListActivity listener. An options button opens a popup: its
 * Edit entry starts AddAddressActivity with the address, and its Delete entry reports the position
 * to the listener for removal.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.databinding.RowAddressBinding;
import com.home.in.main.AddAddressActivity;
import com.home.in.main.AddressListActivity;
import com.home.in.pojo.Address;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Backing list read by position; the constructor keeps the caller's reference, so changes made
     * by the caller show once the adapter is notified.
     */
    private ArrayList<Address.Pojo> arrayList;
    Activity activity;
    AddressListActivity.ItemClickListener itemClickListener;

    public AddressAdapter(Activity activity, ArrayList<Address.Pojo> arrayList, AddressListActivity.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Address.Pojo pojo = arrayList.get(position);
        holder.binding.title.setText(pojo.address_name);
        // Joins four parts with commas, e.g. area A, block 3, street 5, house 7 gives "A,3,5,7"; a
        // null part prints as null.
        holder.binding.address.setText(pojo.area+","+pojo.block+","+pojo.street+","+pojo.house);
        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(position);
            }
        });
        holder.binding.options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(activity, holder.binding.options);
                popupMenu.getMenu().add(R.string.edit);
                popupMenu.getMenu().add(R.string.delete);
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Menu items are matched by comparing their title with the same string
                        // resources used to add them, so the two labels must stay distinct.
                        if(item.getTitle().equals(activity.getString(R.string.edit))){
                            activity.startActivity(new Intent(activity, AddAddressActivity.class)
                            .putExtra("pojo", pojo));
                        }else if (item.getTitle().equals(activity.getString(R.string.delete))){
                            itemClickListener.delete(position);
                        }
                        return true;
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is made from itemView as the holder is built; as a field initializer it runs
         * after super(itemView) has set itemView.
         */
        RowAddressBinding binding = DataBindingUtil.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
