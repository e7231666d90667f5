/*
 * Reaches the favourites list through the profile tab. It then checks that a row's plus adds to a
 * seeded cart line and that the row's heart removes the product from both the list and the
 * backend.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.home.in.databinding.FragmentFavouriteBinding;
import com.home.in.databinding.FragmentProfileBinding;
import com.home.in.databinding.RowFoodItemBinding;
import com.home.in.fragment.ProfileFragment;

import org.junit.Test;

/** The favourites list from the profile tab: add to cart, remove. */
public class FavouritesTest extends CatalogueBase {

    @Test
    public void favouritesListAddsToCartAndRemoves() {
        signIn();
        post("cart/add_cart", "user_id=1&price_unit=piece&product_id=2&qty=3");
        MainActivity main = start(MainActivity.class);
        click(main.binding.llProfile);
        // The favourite entry replaces the profile fragment inside the same activity.
        click(((FragmentProfileBinding) binding(shown(main))).favourite);
        FragmentFavouriteBinding favourites = binding(shown(main));
        waitFor("the favourites", () -> count(favourites.recyclerView) == 1);
        RowFoodItemBinding white = row(favourites.recyclerView, 0);
        assertEquals("White rose bouquet", white.itemName.getText().toString());
        assertEquals("3", white.quantity.getText().toString());
        // Plus adds to the three seeded units, so the backend line must become 4.
        click(white.plus);
        waitFor("four in the cart", () -> cartQty(2) == 4);
        // The heart removes the only favourite, which empties both the list and the backend
        // wishlist.
        click(white.favourites);
        waitFor("the list emptied", () -> count(favourites.recyclerView) == 0);
        assertEquals("", favourites());
        click(favourites.back);
        assertTrue(shown(main) instanceof ProfileFragment);
    }
}
