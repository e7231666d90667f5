/*
 * Walks the catalogue from the categories tab to sub-categories and then to a category's products,
 * and checks a product row's stepper and the in-screen search. Navigation works by turning each
 * recorded started intent into the next activity. List sizes are awaited because they fill from
 * network replies. The stepper test seeds the cart through the backend first and checks each tap
 * by polling the backend's cart.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.home.in.databinding.FragmentCategoriesBinding;
import com.home.in.databinding.RowItemBinding;
import com.home.in.databinding.RowMainCategoriesBinding;
import com.home.in.databinding.RowSubCategoryBinding;

import org.junit.Test;

/** Categories, sub-categories and a category's products with steppers and search. */
public class CategoryBrowseTest extends CatalogueBase {

    @Test
    public void categoriesLeadThroughSubCategoriesToTheirProducts() {
        MainActivity main = start(MainActivity.class);
        // Switching tabs replaces the main content fragment; shown() idles the main looper before
        // looking that fragment up.
        click(main.binding.llCategories);
        FragmentCategoriesBinding categories = binding(shown(main));
        waitFor("the categories", () -> count(categories.recyclerView) == 3);
        RowMainCategoriesBinding chocolates = row(categories.recyclerView, 1);
        assertEquals("Chocolates", chocolates.text.getText().toString());
        click(chocolates.mainLayout);

        // Taps only record the activities they start, so each next screen is built from the intent
        // the previous one started.
        SubCategoryActivity sub = start(SubCategoryActivity.class, nextStarted(main));
        waitFor("the sub-categories", () -> count(sub.binding.recyclerView) == 2);
        RowSubCategoryBinding bars = row(sub.binding.recyclerView, 1);
        assertEquals("Bars", bars.title.getText().toString());
        click(bars.mainLayout);

        CategoryDetailActivity products = start(CategoryDetailActivity.class, nextStarted(sub));
        // The title carries the parent category's name, not the sub-category's.
        assertEquals("Chocolates", products.binding.title.getText().toString());
        waitFor("the bars", () -> count(products.binding.items) == 1);
        assertEquals("Dark chocolate bar", ((RowItemBinding) row(products.binding.items, 0)).itemName.getText().toString());
    }

    @Test
    public void stepperSetsTheCartLineAndSearchCancelBringsBackTheProducts() {
        signIn();
        // Seeds product 2 with quantity 3 directly on the backend before the screen opens, so its
        // row must show 3 from the first load.
        post("cart/add_cart", "user_id=1&price_unit=piece&product_id=2&qty=3");
        CategoryDetailActivity products = start(CategoryDetailActivity.class, new Intent(context(), CategoryDetailActivity.class)
                .putExtra("categoryId", "1").putExtra("categoryName", "Flowers"));
        waitFor("the flowers", () -> count(products.binding.items) == 3);
        assertEquals("3", ((RowItemBinding) row(products.binding.items, 1)).quantity.getText().toString());
        RowItemBinding rose = row(products.binding.items, 0);
        assertNotNull(rose.minus.getDrawable());
        assertNotNull(rose.plus.getDrawable());
        // Each tap is followed by a wait on the backend. The first plus creates the rose's line,
        // the second raises it to 2, and minus brings it back to 1.
        click(rose.plus);
        waitFor("one in the cart", () -> cartQty(1) == 1);
        click(rose.plus);
        waitFor("two in the cart", () -> cartQty(1) == 2);
        click(rose.minus);
        waitFor("one again", () -> cartQty(1) == 1);
        assertEquals("1", rose.quantity.getText().toString());
        // The badge counts cart lines, not units. The lines for products 1 and 2 give 2, although
        // together they hold 1 + 3 units.
        waitFor("the cart badge", () -> products.binding.cart.getVisibility() == View.VISIBLE
                && products.binding.cartCount.getText().toString().equals("2"));

        type(products.binding.search, "rose");
        click(products.binding.ivSearch);
        waitFor("the search results", () -> count(products.binding.items) == 2
                && products.binding.ivCancel.getVisibility() == View.VISIBLE);
        assertEquals("Search results", products.binding.title.getText().toString());
        // Cancel must undo the whole search: clear the field, swap the cancel icon back for the
        // search icon, reload the three flowers and restore the title from the categoryName extra.
        click(products.binding.ivCancel);
        waitFor("the flowers again", () -> count(products.binding.items) == 3);
        assertEquals("", products.binding.search.getText().toString());
        assertEquals(View.VISIBLE, products.binding.ivSearch.getVisibility());
        assertEquals("Flowers", products.binding.title.getText().toString());
    }

    /** Opened as search results, the screen shows them in place of its loading placeholder. */
    @Test
    public void openedWithASearchShowsItsResults() {
        // Only the search extra is passed, with no category id.
        CategoryDetailActivity products = start(CategoryDetailActivity.class,
                new Intent(context(), CategoryDetailActivity.class).putExtra("search", "rose"));
        waitFor("the search results", () -> count(products.binding.items) == 2
                && products.binding.ivCancel.getVisibility() == View.VISIBLE);
        // The data view must be visible and the shimmer gone, otherwise the results would sit
        // behind the loading placeholder.
        assertEquals(View.VISIBLE, products.binding.data.getVisibility());
        assertEquals(View.GONE, products.binding.shimmer.getVisibility());
    }
}
