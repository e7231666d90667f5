package com.home.in.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.home.in.databinding.RowItemBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Brand, category, sub-category and price range narrow the products. */
public class FilterTest extends CatalogueBase {

    /** Picks row i of the list dialog the last tap opened, once its reply has come. */
    private static void pick(int i) {
        // The list opens only after the backend's reply, so this waits until a showing AlertDialog
        // has a list view.
        waitFor("a list dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
    }

    /** Drags the range bar's lower thumb from its left end until the lower label reads min. */
    private static void dragMin(FilterActivity filter, String min) {
        long t = SystemClock.uptimeMillis();
        // The lower thumb sits at the left end; y is the bar's middle.
        float x = 0, y = filter.binding.rangeSeekbar1.getHeight() / 2f;
        filter.binding.rangeSeekbar1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves one pixel per event until the label reads min. Stopping at the bar's width keeps a
        // label that never matches from looping forever.
        while (!filter.binding.min.getText().toString().equals(min) && x < filter.binding.rangeSeekbar1.getWidth()) {
            filter.binding.rangeSeekbar1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, ++x, y, 0));
        }
        // Releasing the thumb is what ends the drag.
        filter.binding.rangeSeekbar1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void filterNarrowsTheProducts() {
        FilterActivity filter = start(FilterActivity.class);
        click(filter.binding.llSubCategory);
        // A sub-category can't be picked before a category.
        assertEquals("Please select category.", alertText());
        // Dismissed so the next tap reaches the screen and pick() doesn't meet this dialog.
        ShadowDialog.getLatestDialog().dismiss();
        click(filter.binding.llCategory);
        pick(0);
        click(filter.binding.llSubCategory);
        pick(0);
        click(filter.binding.llBrand);
        pick(0);
        assertEquals("Flowers Roses Bloom House", filter.binding.tvCategory.getText() + " "
                + filter.binding.tvSubCategory.getText() + " " + filter.binding.tvBrand.getText());
        dragMin(filter, "10 KD");
        click(filter.binding.apply);

        CategoryDetailActivity products = start(CategoryDetailActivity.class, nextStarted(filter));
        assertEquals("Flowers", products.binding.title.getText().toString());
        waitFor("the filtered products", () -> count(products.binding.items) == 1);
        assertEquals("Red rose box", ((RowItemBinding) row(products.binding.items, 0)).itemName.getText().toString());
    }

    /** A new category drops the sub-category picked under the one before. */
    @Test
    public void newCategoryDropsTheOldSubCategory() {
        FilterActivity filter = start(FilterActivity.class);
        click(filter.binding.llCategory);
        pick(0);
        click(filter.binding.llSubCategory);
        pick(0);
        click(filter.binding.llCategory);
        pick(1);
        // A new category resets the sub-category to "any", and apply then sends it as "".
        assertEquals(filter.getString(com.home.in.R.string.any), filter.binding.tvSubCategory.getText().toString());
        click(filter.binding.apply);
        Intent applied = nextStarted(filter);
        // The second category row has id "2".
        assertEquals("2", applied.getStringExtra("categoryId"));
        assertEquals("", applied.getStringExtra("subCategoryId"));
    }

    /** From a category's products the filter hides the category rows; its price range still reaches the request. */
    @Test
    public void priceRangeReachesTheRequestFromTheProductsScreen() {
        CategoryDetailActivity flowers = start(CategoryDetailActivity.class, new Intent(context(), CategoryDetailActivity.class)
                .putExtra("categoryId", "1").putExtra("categoryName", "Flowers"));
        click(flowers.binding.ivFilter);
        Intent open = nextStarted(flowers);
        FilterActivity filter = start(FilterActivity.class, open);
        // Opened from a category's products, the category and sub-category rows are hidden.
        assertEquals(android.view.View.GONE, filter.binding.llCategory.getVisibility());
        assertEquals(android.view.View.GONE, filter.binding.llSubCategory.getVisibility());
        dragMin(filter, "7 KD");
        click(filter.binding.apply);

        Intent applied = nextStarted(filter);
        assertEquals("7", applied.getStringExtra("min"));
        // Only the lower thumb moved, so max keeps its 100.
        assertEquals("100", applied.getStringExtra("max"));
        CategoryDetailActivity products = start(CategoryDetailActivity.class, applied);
        // Any category and brand from 7 KD: roses, tulips, the oud (the pralines at 6 and the bar at 1.25 are out).
        waitFor("the products from 7 KD", () -> count(products.binding.items) == 4);
    }
}
