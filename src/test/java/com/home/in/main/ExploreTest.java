/*
 * Checks the home tab's featured grid in both sign-in states. Signed out, it shows products and
 * steppers without hearts or a cart badge, and its links open the filter, the cart and search.
 * Signed in, it shows hearts, the badge, and the quantity held by a seeded cart line.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.home.in.databinding.FragmentExploreBinding;
import com.home.in.databinding.RowFoodItemBinding;
import com.home.in.fragment.ExploreFragment;
import com.home.in.fragment.SearchFragment;

import org.junit.Test;

/** The home tab's featured grid, cart badge and links. */
public class ExploreTest extends CatalogueBase {

    @Test
    public void signedOutSeesFeaturedProductsWithoutHeartsOrBadge() {
        MainActivity main = start(MainActivity.class);
        FragmentExploreBinding home = binding(shown(main));
        waitFor("the featured grid", () -> count(home.vegetables) == 4);
        RowFoodItemBinding first = row(home.vegetables, 0);
        assertEquals("Red rose box", first.itemName.getText().toString());
        assertNotNull(first.minus.getDrawable());
        assertNotNull(first.plus.getDrawable());
        // Signed out, the hearts and the cart badge stay hidden while the stepper icons are still
        // drawn.
        assertEquals(View.GONE, first.favourites.getVisibility());
        assertEquals(View.GONE, home.cartCount.getVisibility());

        click(home.ivFilter);
        assertEquals(FilterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(home.cart);
        assertEquals(CartActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Search swaps the tab's fragment in place instead of starting an activity.
        click(home.ivSearch);
        assertTrue(shown(main) instanceof SearchFragment);
    }

    @Test
    public void signedInSeesHeartsAndCartBadge() {
        signIn();
        // Seeds one backend line of product 4, two boxes, before the screen opens.
        post("cart/add_cart", "user_id=1&price_unit=box&product_id=4&qty=2");
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof ExploreFragment);
        FragmentExploreBinding home = binding(shown(main));
        waitFor("the cart badge", () -> home.cartCount.getVisibility() == View.VISIBLE);
        // The badge shows one line, not the two units in it.
        assertEquals("1", home.cartCount.getText().toString());
        waitFor("the featured grid", () -> count(home.vegetables) == 4);
        assertEquals(View.VISIBLE, ((RowFoodItemBinding) row(home.vegetables, 0)).favourites.getVisibility());
        // a row shows the quantity the cart holds
        assertEquals("2", ((RowFoodItemBinding) row(home.vegetables, 2)).quantity.getText().toString());
    }
}
