/*
 * Tests the search tab. While the query is empty, the list shows category tiles through
 * SearchHomeAdapter. Typing switches to product rows through SearchAdapter. A query with no result
 * hides the list, and clearing the query brings the tiles back and shows the list again. Tapping a
 * product or a tile starts the item or category screen with its data in the intent.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.home.in.adapter.SearchAdapter;
import com.home.in.adapter.SearchHomeAdapter;
import com.home.in.databinding.FragmentSearchBinding;
import com.home.in.databinding.RowItemBinding;
import com.home.in.databinding.RowSearchHomeBinding;
import com.home.in.databinding.RowSearchItemBinding;
import com.home.in.pojo.Product;

import org.junit.Test;

/** Category tiles while the query is empty, products while typing. */
public class SearchTabTest extends CatalogueBase {

    @Test
    public void typingSearchesAndClearingBringsBackTheTiles() {
        MainActivity main = start(MainActivity.class);
        click(main.binding.llSearch);
        FragmentSearchBinding search = binding(shown(main));
        // The tiles come from a server reply, so the test waits for both the tile adapter and
        // three tiles.
        waitFor("the category tiles", () -> search.foodItems.getAdapter() instanceof SearchHomeAdapter
                && count(search.foodItems) == 3);

        type(search.edSearch, "rose");
        // Typing swaps the adapter, so the wait checks the adapter type as well as the count.
        waitFor("two roses", () -> search.foodItems.getAdapter() instanceof SearchAdapter && count(search.foodItems) == 2);
        RowSearchItemBinding first = row(search.foodItems, 0);
        assertEquals("Red rose box", first.itemName.getText().toString());
        click(first.mainLayout);
        Intent item = nextStarted(main);
        // The item screen gets the tapped product as a serialized pojo extra.
        assertEquals(1, ((Product.Pojo) item.getSerializableExtra("pojo")).product_id);

        type(search.edSearch, "zzz");
        // With no match the list is hidden, and the test checks for this instead of an empty list.
        waitFor("no result", () -> search.foodItems.getVisibility() == View.GONE);
        type(search.edSearch, "");
        // Clearing the query has to bring back the tile adapter and make the list visible again.
        waitFor("the tiles again", () -> search.foodItems.getAdapter() instanceof SearchHomeAdapter
                && search.foodItems.getVisibility() == View.VISIBLE);

        RowSearchHomeBinding chocolates = row(search.foodItems, 1);
        assertEquals("Chocolates", chocolates.title.getText().toString());
        click(chocolates.mainLayout);
        // Builds the category screen from the intent that tapping the tile started.
        CategoryDetailActivity products = start(CategoryDetailActivity.class, nextStarted(main));
        waitFor("the chocolates", () -> count(products.binding.items) == 2);
        assertEquals("Praline box", ((RowItemBinding) row(products.binding.items, 0)).itemName.getText().toString());
        assertTrue(products.binding.title.getText().toString().equals("Chocolates"));
    }
}
