/*
 * Pages a ViewPager through banner sliders. Each page inflates row_home_slider, loads slider_image
 * with Glide and routes a tap by whichever link the slider carries. A non-empty category_id wins
 * over an item_id, and a slider with neither opens AboutActivity. Pages are added to the container
 * in instantiateItem and removed in destroyItem, and the returned view also serves as the page
 * key.
 */
package com.home.in.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.home.in.R;
import com.home.in.main.AboutActivity;
import com.home.in.main.CategoryDetailActivity;
import com.home.in.main.ItemDetailActivity;
import com.home.in.pojo.Category;

import java.util.ArrayList;

public class HomeSliderPagerAdapter extends PagerAdapter {
    ArrayList<Category.Slider> slider;
    Context mContext;
    LayoutInflater mLayoutInflater;

    public HomeSliderPagerAdapter(Context context, ArrayList<Category.Slider> slider) {
        mContext = context;
        this.slider = slider;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return slider.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated view itself, so matching is plain
        // identity.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_home_slider, container, false);

        ImageView imageView = itemView.findViewById(R.id.image);
        Glide.with(mContext).load(slider.get(position).slider_image).into(imageView);

        // The page has to be attached here, because the pager only keeps the returned key.
        container.addView(itemView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // category_id arrives as a string and is parsed to an int for
                // CategoryDetailActivity, so "12" becomes 12. item_id is passed on unchanged as a
                // string under product_id.
                if(slider.get(position).category_id.length()>0)
                    mContext.startActivity(new Intent(mContext, CategoryDetailActivity.class).putExtra("categoryId", Integer.parseInt(slider.get(position).category_id)).putExtra("categoryName", slider.get(position).category_name));
                else if(slider.get(position).item_id.length()>0)
                    mContext.startActivity(new Intent(mContext, ItemDetailActivity.class).putExtra("product_id", slider.get(position).item_id));
                else
                    mContext.startActivity(new Intent(mContext, AboutActivity.class));
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the same view that instantiateItem added and returned.
        container.removeView((FrameLayout) object);
    }

}
