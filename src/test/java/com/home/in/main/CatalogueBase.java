package com.home.in.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.AppTest;

/** Helpers of the catalogue tests: rows of lists, the shown fragment, and the backend's own view. */
public abstract class CatalogueBase extends AppTest {
    /** Signs in as the seed user (sara@example.com, user_id 1). */
    protected void signIn() {
        // Being signed in here means only that USER_ID holds "1".
        store.setString("USER_ID", "1");
    }

    protected static int count(RecyclerView list) {
        // -1 when no adapter is set yet, so a wait for a count of 0 never matches a list that is
        // still unbound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The binding of row i of a list, laid out. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T row(RecyclerView list, int i) {
        // Measuring and laying out creates the view holders; without it
        // findViewHolderForAdapterPosition returns null. The 8000 px height keeps every row in
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return (T) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** Ids of the seed user's favourite products, as the backend holds them. */
    protected static String favourites() {
        StringBuilder ids = new StringBuilder();
        for (com.google.gson.JsonElement e : post("auth/get_wishlist", "user_id=1").getAsJsonArray("data")) {
            ids.append(e.getAsJsonObject().get("product_id").getAsInt()).append(' ');
        }
        // Ids keep the backend's order, separated by spaces. With no favourites the result is "".
        return ids.toString().trim();
    }

    protected static Fragment shown(MainActivity main) {
        // Idling first commits pending fragment transactions, so the fragment just switched to is
        // the one found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(com.home.in.R.id.main_content);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return (T) DataBindingUtil.getBinding(fragment.getView());
    }

    /** Quantity of the seed user's cart line of a product, 0 when there is none. */
    protected static int cartQty(int productId) {
        for (com.google.gson.JsonElement e : post("cart/get_cart", "user_id=1&off_deliveries=Yes").getAsJsonArray("data")) {
            // Compared as text, so the match works whether the backend sends product_id as a
            // number or a string.
            if (e.getAsJsonObject().get("product_id").getAsString().equals("" + productId)) {
                return e.getAsJsonObject().get("qty").getAsInt();
            }
        }
        return 0;
    }
}
