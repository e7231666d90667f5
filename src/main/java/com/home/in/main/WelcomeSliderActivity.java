/*
 * Runs the onboarding pager in the stored language and, on the last page or on skip, records that
 * it was seen and moves to the location screen. The locale is applied before setContentView so the
 * inflated pages use the chosen strings. A page listener relabels the button on the last page, and
 * that same button either advances one page or finishes.
 */
package com.home.in.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.home.in.R;
import com.home.in.adapter.SliderPagerAdapter;
import com.home.in.databinding.ActivityWelcomeSliderBinding;
import com.home.in.utils.StoreUserData;

import java.util.Locale;

/**
 * Intro pages shown once after the language is chosen. Next pages on and, on the last page, ends
 * the slider like skip: WELCOME is set and the location screen follows.
 */
public class WelcomeSliderActivity extends AppCompatActivity {
    ActivityWelcomeSliderBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // The language was just chosen and nothing has applied it yet; it is set before the
        // layout inflates, as MainActivity does.
        Locale myLocale = new Locale(storeUserData.getString("USER_LANGUAGE").equals("ar") ? "ar" : "en");
        // Any stored value other than "ar" gives English. Both the default locale and the base
        // context's resources are switched.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_slider);
        SliderPagerAdapter adapter = new SliderPagerAdapter(activity);
        binding.viewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four pages, positions 0 to 2 read Next and position 3 reads Get started.
                // The label changes only on selection, so the first page keeps the layout's own
                // text.
                binding.next.setText(position == adapter.getCount() - 1 ? R.string.act_get_started : R.string.act_next);
            }
        });

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = binding.viewPager.getCurrentItem();
                // Below the last index the pager moves ahead one page; on the last page the tap
                // ends the slider just as skip does.
                if (position < adapter.getCount() - 1)
                    binding.viewPager.setCurrentItem(position + 1);
                else
                    done();
            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    private void done() {
        // WELCOME is saved before the location screen starts, and finish drops this screen so back
        // does not return to the slider.
        storeUserData.setBoolean("WELCOME", true);
        startActivity(new Intent(activity, LocationActivity.class));
        finish();
    }
}
