/*
 * Offers a fixed choice of two countries, each row showing a name and a flag. Tapping a row passes
 * that country's dial code and flag drawable to a SelectCountry listener. No list backs the rows;
 * the position alone picks the content.
 */
package com.home.in.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.databinding.RowCountryBinding;
import com.home.in.utils.SelectCountry;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Receives the dial code string and the flag resource id when a row is tapped.
     */
    SelectCountry itemClickListener;

    public CountryAdapter(Activity activity, SelectCountry itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Position 0 is Saudi Arabia with +966 and position 1 is UAE with +971; getItemCount
        // returns 2, so only these two positions are bound.
        switch (i) {
            case 0:
                holder.binding.text.setText("Saudi Arabia");
                holder.binding.image.setImageResource(R.drawable.saudi);
                holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onSelect("+966", R.drawable.saudi);
                    }
                });
                break;
            case 1:
                holder.binding.text.setText("UAE");
                holder.binding.image.setImageResource(R.drawable.uae);
                holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onSelect("+971", R.drawable.uae);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // This must stay equal to the number of cases in onBindViewHolder; a larger count would
        // create rows that the switch does not fill.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowCountryBinding binding = DataBindingUtil.bind(itemView);

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
