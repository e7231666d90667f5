/*
 * Checks back navigation in the main tab host twice: from search opened on the explore tab, then
 * from favourites opened on the profile tab. Each time the first back shows the explore fragment
 * again and the second finishes the activity.
 */
package com.home.in.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.home.in.databinding.FragmentExploreBinding;
import com.home.in.databinding.FragmentProfileBinding;
import com.home.in.fragment.ExploreFragment;
import com.home.in.fragment.FavouriteFragment;
import com.home.in.fragment.SearchFragment;

import org.junit.Test;

/** The tab host's back: from a screen opened on the back stack it returns home, then leaves. */
public class TabBackTest extends CatalogueBase {

    @Test
    public void backFromSearchAndFavouritesReturnsHomeThenLeaves() {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(((FragmentExploreBinding) binding(shown(main))).llSearch);
        assertTrue(shown(main) instanceof SearchFragment);
        main.onBackPressed();
        assertTrue(shown(main) instanceof ExploreFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // A fresh main activity, so the second run starts on explore again. Its extra check is
        // that the explore tab icon shows the selected-home drawable after returning.
        main = start(MainActivity.class);
        click(main.binding.llProfile);
        click(((FragmentProfileBinding) binding(shown(main))).favourite);
        assertTrue(shown(main) instanceof FavouriteFragment);
        main.onBackPressed();
        assertTrue(shown(main) instanceof ExploreFragment);
        assertTrue(shadowOf(main.binding.explore.getDrawable()).getCreatedFromResId() == com.home.in.R.drawable.homeclicked);
        main.onBackPressed();
        assertTrue(shown(main) instanceof ExploreFragment);
        assertTrue(main.isFinishing());
    }
}
