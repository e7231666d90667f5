/*
 * Pages a ViewPager through a product's image URLs, inflating row_images for each page and loading
 * the URL with Glide. The inflated view is both added to the container and returned as the page
 * key. As a result, isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.home.in.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.home.in.R;

import java.util.ArrayList;

public class ProductImageAdapter extends PagerAdapter {
    ArrayList<String> images;
    Context mContext;
    LayoutInflater mLayoutInflater;
    public ProductImageAdapter(Context context, ArrayList<String> images) {
        mContext = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list gives a pager with no pages.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_images, container, false);

        ImageView imageView = itemView.findViewById(R.id.image);

        // Glide loads asynchronously, so the page can appear before its image does.
        Glide.with(mContext).load(images.get(position)).into(imageView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
