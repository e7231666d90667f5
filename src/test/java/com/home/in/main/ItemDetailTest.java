/*
 * Checks the item detail screen reached from the home grid through open(), which
 * CatalogueRulesTest also uses. Signed in, the test adds a product, steps its quantity, marks it a
 * favourite, and then sees it under recently viewed on another product. Signed out, adding to cart
 * sends the user to the sign-in screen.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.home.in.databinding.FragmentExploreBinding;
import com.home.in.databinding.RowFoodItemBinding;
import com.home.in.databinding.RowRecentItemBinding;

import org.junit.Test;

/** The item detail's gallery, quantity and add to cart, favourite and recently viewed items. */
public class ItemDetailTest extends CatalogueBase {

    /** Opens the product in row i of the home grid. */
    static ItemDetailActivity open(MainActivity main, int i) {
        // Reads the grid from whatever fragment is currently shown, so main must still be on the
        // home tab.
        FragmentExploreBinding home = binding(shown(main));
        waitFor("the featured grid", () -> count(home.vegetables) == 4);
        click(((RowFoodItemBinding) row(home.vegetables, i)).mainLayout);
        return start(ItemDetailActivity.class, nextStarted(main));
    }

    @Test
    public void addToCartStepFavouriteAndSeeRecentItems() {
        signIn();
        MainActivity main = start(MainActivity.class);
        ItemDetailActivity tulip = open(main, 1);
        assertEquals("Tulip vase", tulip.binding.itemName.getText().toString());
        // The gallery adapter must hold two pages.
        assertEquals(2, tulip.binding.image.getAdapter().getCount());
        click(tulip.binding.tvAddToCart);
        waitFor("one in the cart", () -> cartQty(3) == 1);
        // The cartL layout becomes visible once the first unit is in the cart.
        assertEquals(View.VISIBLE, tulip.binding.cartL.getVisibility());
        click(tulip.binding.plus);
        waitFor("two in the cart", () -> cartQty(3) == 2);
        // The price follows the quantity: two tulips at 7.5 each give 15.0.
        assertEquals("15.0 KD", tulip.binding.price.getText().toString());
        click(tulip.binding.minus);
        waitFor("one again", () -> cartQty(3) == 1);
        waitFor("the cart badge", () -> tulip.binding.cart.getVisibility() == View.VISIBLE
                && tulip.binding.cartCount.getText().toString().equals("1"));
        click(tulip.binding.favourites);
        // The tulip (3) is added after the favourite the user already has (2).
        waitFor("the tulips among the favourites", () -> favourites().equals("2 3"));

        ItemDetailActivity rose = open(main, 0);
        // A second product opened from the same main screen lists the two recently viewed
        // products. The tulip row carries its cart quantity of 1.
        waitFor("the recently viewed", () -> rose.binding.tvRecent.getVisibility() == View.VISIBLE
                && count(rose.binding.recyclerView) == 2);
        RowRecentItemBinding recentTulip = row(rose.binding.recyclerView, 1);
        assertEquals("Tulip vase", recentTulip.itemName.getText().toString());
        assertEquals("1", recentTulip.quantity.getText().toString());
        assertNotNull(recentTulip.minus.getDrawable());
        assertNotNull(recentTulip.plus.getDrawable());
    }

    @Test
    public void signedOutAddToCartAsksToSignIn() {
        MainActivity main = start(MainActivity.class);
        ItemDetailActivity rose = open(main, 0);
        click(rose.binding.tvAddToCart);
        android.content.Intent next = nextStarted(rose);
        assertEquals(GettingStartedActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in screen must be started with the cmd extra set to 2.
        assertEquals(2, next.getIntExtra("cmd", 0));
    }
}
