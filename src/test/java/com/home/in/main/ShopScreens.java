package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.home.in.AppTest;
import com.home.in.utils.RetrofitHelper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the cart, address and order screens: the signed-in seed user and a filled cart. */
abstract class ShopScreens extends AppTest {

    /** Signs the seed user in and puts the products in the cart through add_cart, as the app does. */
    void signInWithCart(int... productAndQty) throws Exception {
        // Seed user 1, the same id that add_cart is called with.
        store.setString("USER_ID", "1");
        // Arguments come in pairs of product id and quantity; an odd count reads past the end of
        // the array and throws.
        for (int i = 0; i < productAndQty.length; i += 2) {
            String reply = new RetrofitHelper(context()).api()
                    .add_cart("1", "box", productAndQty[i], productAndQty[i + 1]).execute().body().string();
            // The raw reply is the assertion message, so a refusal shows the server's own text.
            assertTrue(reply, new JSONObject(reply).getBoolean("success"));
        }
    }

    /** Places an order for what the cart holds, to the seed address, as the checkout sends it. */
    int order() throws Exception {
        // Address 1, cash, and a fixed delivery date and time, with the other fields left blank.
        String reply = new RetrofitHelper(context()).api().add_order("1", 1, "Yes", "Cash", "", "", "", "", 0f, "",
                "2026-12-14", "10:00", "", "", "", "", "", "", "[]").execute().body().string();
        // The new order's id is read from order_id in the reply.
        return new JSONObject(reply).getInt("order_id");
    }

    /** Follows the screen the activity started, checking which one it is. */
    static <T extends Activity> ActivityController<T> screen(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The row view at position i once the list shows it. */
    static View row(RecyclerView list, int i) {
        // A row exists only once the adapter has that position and it is laid out; positions off
        // screen are scrolled to first.
        waitFor("row " + i, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= i) return false;
            if (list.findViewHolderForAdapterPosition(i) == null) list.scrollToPosition(i);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the newest alert. */
    static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The newest dialog may be an AppCompat or a framework AlertDialog, which share no
        // getButton, so each is cast separately.
        Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        click(b);
    }
}
