/*
 * Hosts four tab screens in one container and applies the saved language. onCreate first
 * normalises and applies the locale, then inflates the layout. It wires four tab buttons that swap
 * icons and replace the container's fragment through changeFragment, and finally clicks tabs to
 * pick the start screen from the launching intent. Pressing back from any tab but explore returns
 * to explore before the activity is left.
 */
package com.home.in.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.home.in.R;
import com.home.in.databinding.ActivityMainBinding;
import com.home.in.fragment.CategoriesFragment;
import com.home.in.fragment.ExploreFragment;
import com.home.in.fragment.ProfileFragment;
import com.home.in.fragment.SearchFragment;
import com.home.in.utils.StoreUserData;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        storeUserData = new StoreUserData(activity);


        // Only "ar" is kept; any other stored value, such as "fr" or an empty string, becomes "en"
        // and is written back, so the stored setting matches the one applied.
        String language = storeUserData.getString("USER_LANGUAGE");

        language = language.equals("ar") ? "ar" : "en";
        if (!language.equals("ar"))
            storeUserData.setString("USER_LANGUAGE", "en");

        // The locale is set before setContentView so the layout inflates with the strings and
        // resources of the chosen language.
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // One ExploreFragment instance is reused and also serves the back check; the other tabs
        // create a new fragment on each tap and do not keep their earlier state.
        exploreFragment = new ExploreFragment();
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab resets all four icons and highlights only its own, so exactly one icon
                // shows the clicked state.
                binding.profile.setImageResource(R.drawable.profile);
                binding.explore.setImageResource(R.drawable.homeclicked);
                binding.categories.setImageResource(R.drawable.categories);
                binding.search.setImageResource(R.drawable.search);
                changeFragment(exploreFragment, "", null, false);
            }
        });
        binding.llCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.profile.setImageResource(R.drawable.profile);
                binding.explore.setImageResource(R.drawable.home);
                binding.categories.setImageResource(R.drawable.categoriesclicked);
                binding.search.setImageResource(R.drawable.search);
                changeFragment(new CategoriesFragment(), "", null, false);
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.profile.setImageResource(R.drawable.profile);
                binding.explore.setImageResource(R.drawable.home);
                binding.categories.setImageResource(R.drawable.categories);
                binding.search.setImageResource(R.drawable.searchclicked);
                changeFragment(new SearchFragment(), "", null, false);
            }
        });


        binding.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.profile.setImageResource(R.drawable.profileclicked);
                binding.explore.setImageResource(R.drawable.home);
                binding.categories.setImageResource(R.drawable.categories);
                binding.search.setImageResource(R.drawable.search);

                changeFragment(new ProfileFragment(), "", null, false);
            }
        });

        // The home tab is clicked first so there is always content and a highlighted icon; the
        // clicks below then replace it, so openProfile set to true or cmd 3 ends on the profile
        // tab.
        binding.llHome.performClick();
        if (getIntent().getBooleanExtra("openProfile", false)) {
            binding.llProfile.performClick();
        }
        // cmd 3 opens the profile tab and cmd 2 opens item details on top, once: not again when the
        // screen is recreated. -1 means no extra was given.
        if (getIntent().getIntExtra("cmd", -1) == 3) {
            binding.llProfile.performClick();
        }
        if (savedInstanceState == null && getIntent().getIntExtra("cmd", -1) == 2) {
            // The item screen opens above MainActivity, so leaving it returns here.
            startActivity(new Intent(activity, ItemDetailActivity.class)
                    .putExtra("pojo", getIntent().getSerializableExtra("pojo"))
            );
        }
    }

    ExploreFragment exploreFragment;


    @Override
    public void onBackPressed() {
        // While explore is showing, back falls through to the default handling; from any other tab
        // it clears the back stack and switches to explore instead.
        if (exploreFragment != null) {
            if (exploreFragment.isAdded() && exploreFragment.isVisible()) {

                Log.i("TAG", "onBackPressed: isadded");
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                binding.llHome.performClick();
            }
        } else {
            Log.i("TAG", "onBackPressed: isadded2");
            super.onBackPressed();
        }
    }

    /**
     * Replaces whatever main_content holds with changefrag; with backstack true the change is
     * recorded under tag so back can undo it, and the tab buttons pass false.
     */
    public void changeFragment(Fragment changefrag, String tag, Bundle intentData, boolean backstack) {
        FragmentTransaction transaction;
        if (backstack) {
            transaction = getSupportFragmentManager().beginTransaction().addToBackStack(tag);
        } else {
            transaction = getSupportFragmentManager().beginTransaction();
        }
        // The animations apply to operations added after this call, so it must stay before the
        // replace.
        transaction.setCustomAnimations(android.R.animator.fade_in,
                android.R.animator.fade_out);
        // Arguments are attached only when given, so a null bundle leaves the fragment's own
        // arguments untouched.
        if (intentData != null) {
            changefrag.setArguments(intentData);
        }
        // commit schedules the transaction to run later rather than immediately.
        transaction.replace(R.id.main_content, changefrag).commit();
    }
}
