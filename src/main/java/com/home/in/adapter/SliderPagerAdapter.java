/*
 * Supplies the pages of a welcome slider. Page n inflates row_welcome_slider and shows the nth
 * title and description string resources, and the page count is the length of the title array.
 */
package com.home.in.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.home.in.R;
import com.home.in.controls.CTextView;

public class SliderPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;

    int[] title = {
            R.string.title_one,
            R.string.title_two,
            R.string.title_three
    };

    /**
     * Paired with title by index, so it must hold at least as many entries as title.
     */
    int[] description = {
            R.string.description_one,
            R.string.description_two,
            R.string.description_three
    };


    public SliderPagerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root view of row_welcome_slider to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_welcome_slider, container, false);

        CTextView titles = itemView.findViewById(R.id.title);
        CTextView descriptions = itemView.findViewById(R.id.description);

        titles.setText(title[position]);
        descriptions.setText(description[position]);

        // The view is added to the container and also returned as the page key, which
        // isViewFromObject and destroyItem rely on.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
