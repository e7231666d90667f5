/*
 * Checks three catalogue rules through the screens and the backend: discount labels on the home
 * grid and on a category's list, the stock cap on the detail screen's plus, and the heart toggle.
 * Each test first waits for the list it reads to fill, since rows arrive from network replies. It
 * then reads bound rows through row() and confirms backend effects by polling cartQty() and
 * favourites().
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.home.in.R;
import com.home.in.databinding.FragmentExploreBinding;
import com.home.in.databinding.RowFoodItemBinding;
import com.home.in.databinding.RowItemBinding;

import org.junit.Test;

/** Rules the catalogue rests on: discount, stock limit, favourite flip. */
public class CatalogueRulesTest extends CatalogueBase {

    private static int icon(ImageView view) {
        // Reads back the resource id the shown drawable was created from, so a heart's state is
        // checked by its icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The struck price and the percentage show only when the two prices differ. */
    @Test
    public void discountShownOnlyWhenPricesDiffer() {
        MainActivity main = start(MainActivity.class);
        FragmentExploreBinding home = binding(shown(main));
        // The grid fills from a network reply, so rows are read only once the adapter holds all
        // four.
        waitFor("the featured grid", () -> count(home.vegetables) == 4);
        RowFoodItemBinding rose = row(home.vegetables, 0), pralines = row(home.vegetables, 2);
        assertEquals(View.VISIBLE, rose.DisPrice.getVisibility());
        // The label and the percentage are joined with a space so a single assertion covers both
        // texts.
        assertEquals("15.0 KD (16%)", rose.DisPrice.getText() + " " + rose.DisPer.getText());
        assertEquals(View.GONE, pralines.DisPrice.getVisibility());
        assertEquals(View.GONE, pralines.DisPer.getVisibility());

        CategoryDetailActivity flowers = start(CategoryDetailActivity.class, new Intent(context(), CategoryDetailActivity.class)
                .putExtra("categoryId", "1"));
        waitFor("the flowers", () -> count(flowers.binding.items) == 3);
        RowItemBinding tulips = row(flowers.binding.items, 2), white = row(flowers.binding.items, 1);
        assertEquals("8.0 KD (6%)", tulips.DisPrice.getText() + " " + tulips.DisPer.getText());
        assertEquals(View.GONE, white.DisPer.getVisibility());
    }

    /** Plus stops at the stock: past it the detail screen says so and the cart keeps the stock. */
    @Test
    public void plusStopsAtTheStock() {
        signIn();
        ItemDetailActivity oud = ItemDetailTest.open(start(MainActivity.class), 3);
        click(oud.binding.tvAddToCart);
        // tvAddToCart puts the first unit in. These four plus taps then take the quantity from 2
        // up to 5.
        for (int i = 2; i <= 5; i++) {
            click(oud.binding.plus);
        }
        assertEquals("5", oud.binding.quantity.getText().toString());
        // A sixth unit is refused: the not-available alert shows and the quantity field stays at
        // 5.
        click(oud.binding.plus);
        assertEquals(oud.getString(R.string.not_ava), alertText());
        assertEquals("5", oud.binding.quantity.getText().toString());
        // Row 3 of the grid is product 6, and the backend line must hold exactly 5 units.
        waitFor("five in the cart", () -> cartQty(6) == 5);
    }

    /** A heart flips its icon and the backend's favourite at each tap, on the lists and the home grid. */
    @Test
    public void heartFlipsTheFavourite() {
        signIn();
        CategoryDetailActivity flowers = start(CategoryDetailActivity.class, new Intent(context(), CategoryDetailActivity.class)
                .putExtra("categoryId", "1"));
        waitFor("the flowers", () -> count(flowers.binding.items) == 3);
        RowItemBinding white = row(flowers.binding.items, 1);
        // The white bouquet starts out as a favourite, so the first tap removes it and the second
        // restores it.
        assertEquals(R.drawable.liked, icon(white.favourites));
        click(white.favourites);
        assertEquals(R.drawable.unliked, icon(white.favourites));
        waitFor("no favourite", () -> favourites().isEmpty());
        click(white.favourites);
        assertEquals(R.drawable.liked, icon(white.favourites));
        waitFor("the bouquet again", () -> favourites().equals("2"));

        MainActivity main = start(MainActivity.class);
        FragmentExploreBinding home = binding(shown(main));
        waitFor("the featured grid", () -> count(home.vegetables) == 4);
        RowFoodItemBinding rose = row(home.vegetables, 0);
        click(rose.favourites);
        assertEquals(R.drawable.liked, icon(rose.favourites));
        // favourites() lists ids in the backend's order, joined by spaces, so the rose box (1) is
        // expected after the bouquet (2).
        waitFor("the rose box too", () -> favourites().equals("2 1"));
    }
}
