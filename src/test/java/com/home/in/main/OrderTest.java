/*
 * Tests the order screens reached from the profile tab against the test backend. Orders are placed
 * straight through the API, and their status is set on the backend. The tests then walk the
 * screens: the order list, the detail screen's cancel and rating controls for each status, line
 * prices, an unknown order id, and the notifications list. fromProfile waits for the profile tab,
 * taps one entry and waits for the fragment that entry puts in the main container. Lists are
 * refreshed by pausing and resuming the activity.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.databinding.FragmentNotificationsBinding;
import com.home.in.databinding.FragmentOrdersBinding;
import com.home.in.databinding.FragmentProfileBinding;
import com.home.in.databinding.RowNotificationBinding;
import com.home.in.databinding.RowOrderBinding;
import com.home.in.databinding.RowOrderItemBinding;
import com.home.in.fragment.NotificationFragment;
import com.home.in.fragment.OrderFragment;
import com.home.in.pojo.Order;
import com.home.in.utils.RetrofitHelper;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the profile tab: orders, their details, cancel and rating; notifications. */
public class OrderTest extends ShopScreens {

    /** The profile tab, with the entry `entry` tapped; gives the binding of the fragment it opens. */
    static <T extends ViewDataBinding> T fromProfile(MainActivity main, int entry, Class<? extends Fragment> type) {
        // A one-slot array lets the lambdas below store the fragment they find, because a lambda
        // can only capture an effectively final local.
        Fragment[] shown = new Fragment[1];
        // The wait ends only when the container holds the profile fragment and its view carries a
        // profile binding. Tapping before that would hit a view that isn't there.
        waitFor("the profile tab", () -> (shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_content)) != null
                && shown[0].getView() != null && DataBindingUtil.getBinding(shown[0].getView()) instanceof FragmentProfileBinding);
        click(shown[0].getView().findViewById(entry));
        // The tapped entry replaces the profile fragment in the same container. Waiting on the
        // requested type keeps the profile's own binding from being returned by mistake.
        waitFor("the opened list", () -> type.isInstance(shown[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_content))
                && shown[0].getView() != null);
        return DataBindingUtil.getBinding(shown[0].getView());
    }

    static ActivityController<MainActivity> profileTab() {
        // Uses the openProfile extra to start on the profile tab. setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("openProfile", true)).setup();
    }

    static RowOrderBinding orderRow(RecyclerView list, int i) {
        return DataBindingUtil.getBinding(row(list, i));
    }

    @Test
    public void cancelAPendingOrderAndRateACompletedOne() throws Exception {
        // Two carts and two orders: the first stays Pending, and the second, placed later, is
        // moved to Complete.
        signInWithCart(1, 1);
        int pending = order();
        signInWithCart(4, 2);
        int complete = order();
        assertNull(backend.setOrderStatus(complete, "Complete"));

        ActivityController<MainActivity> screen = profileTab();
        RecyclerView list = OrderTest.<FragmentOrdersBinding>fromProfile(screen.get(), R.id.orders, OrderFragment.class).foodItems;
        // The later order is in row 0, so the list shows the newer order first.
        assertEquals("#" + complete, orderRow(list, 0).orderId.getText().toString());
        assertEquals("Complete", orderRow(list, 0).status.getText().toString());
        assertEquals("Pending", orderRow(list, 1).status.getText().toString());

        click(orderRow(list, 1).mainLayout);
        OrderActivity details = follow(screen.get(), OrderActivity.class);
        // A pending order offers no rating button.
        assertEquals(View.GONE, details.binding.addRating.getVisibility());
        click(details.binding.cancelOrder);
        assertEquals(details.getString(R.string.confirm_cancel_order), alertText());
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the cancel makes the detail screen finish itself.
        waitFor("the canceled order to close", details::isFinishing);
        // Pausing and resuming the activity makes the list reload, and only then does the canceled
        // status show.
        screen.pause().resume();
        waitFor("the canceled status", () -> orderRow(list, 1).status.getText().toString().equals("Canceled"));

        click(orderRow(list, 0).mainLayout);
        OrderActivity rate = follow(screen.get(), OrderActivity.class);
        assertEquals(View.GONE, rate.binding.cancelOrder.getVisibility());
        click(rate.binding.addRating);
        assertEquals("Choose a rating", alertText());
        rate.binding.rating.setRating(4);
        click(rate.binding.addRating);
        // Once the rating is kept, the add button hides and the stars turn read-only.
        waitFor("the rating to be kept", () -> rate.binding.addRating.getVisibility() == View.GONE);
        assertTrue(rate.binding.rating.isIndicator());

        screen.pause().resume();
        // After another reload, row 1 still says Canceled, which proves the list came back from
        // the server.
        waitFor("the reloaded list", () -> orderRow(list, 1).status.getText().toString().equals("Canceled"));
        click(orderRow(list, 0).mainLayout);
        OrderActivity again = follow(screen.get(), OrderActivity.class);
        // Reopening the order shows the kept 4-star rating, still read-only.
        assertEquals(4f, again.binding.rating.getRating(), 0);
        assertTrue(again.binding.rating.isIndicator());
    }

    /** Cancel only while pending and not rated; rating only when complete; a rating once given is shown read-only. */
    @Test
    public void orderScreenOffersCancelAndRatingByStatus() throws Exception {
        // status ("Rated": complete, then rated 5) -> what the order screen offers
        String[][] cases = {{"Pending", "cancel "}, {"On Way", ""}, {"Complete", "rate stars 0.0"},
                {"Rated", "stars 5.0"}, {"Reject", ""}};
        // Each case places a fresh order, so one status change never carries into the next case.
        for (String[] c : cases) {
            signInWithCart(1, 1);
            int id = order();
            if (!c[0].equals("Pending")) {
                // A "Rated" order is first set to Complete, because the add_rating call below is
                // made on a completed order.
                assertNull(backend.setOrderStatus(id, c[0].equals("Rated") ? "Complete" : c[0]));
            }
            if (c[0].equals("Rated")) {
                new RetrofitHelper(context()).api().add_rating(5f, id).execute().body().close();
            }
            OrderActivity order = start(OrderActivity.class, new Intent(context(), OrderActivity.class).putExtra("orderId", "" + id));
            waitFor("order " + id, () -> order.binding.orderId.getText().toString().equals("#" + id));
            // Builds a short text of the visible controls to compare with the table. For example,
            // a Complete order shows the rate button and empty stars, which gives "rate stars
            // 0.0".
            String shown = (order.binding.cancelOrder.getVisibility() == View.VISIBLE ? "cancel " : "")
                    + (order.binding.addRating.getVisibility() == View.VISIBLE ? "rate " : "")
                    + (order.binding.rating.getVisibility() == View.VISIBLE ? "stars " + order.binding.rating.getRating() : "");
            assertEquals(c[0], c[1], shown);
            // Only the Complete case may show stars the user can still change. A rated order shows
            // stars too, but read-only.
            assertEquals(c[0], c[0].equals("Complete"), order.binding.rating.getVisibility() == View.VISIBLE && !order.binding.rating.isIndicator());
        }
    }

    /** A line costs qty x unit price (plus wrapping), shown to the fils and not with the float's stray digits. */
    @Test
    public void orderLinePricesShowNoRoundingDigits() throws Exception {
        // The order comes from JSON and is handed over as the pojo extra, so no server call is
        // involved.
        Order.Pojo pojo = new Gson().fromJson("{\"order_id\": 7, \"order_status\": \"Pending\", \"rating\": \"\", \"item\": [{\"product_name\": "
                + "\"Rose\", \"qty\": 3, \"product_price\": 1.1, \"gift_wrapping\": true, \"gift_wrapping_price\": 0.7}]}", Order.Pojo.class);
        OrderActivity order = start(OrderActivity.class, new Intent(context(), OrderActivity.class).putExtra("pojo", pojo));
        RowOrderItemBinding line = DataBindingUtil.getBinding(row(order.binding.recyclerView, 0));
        // 3 × 1.1 is shown as 3.3 rather than as a float with trailing digits.
        assertEquals("3.3 KD", line.price.getText().toString());
        // The line total adds the wrapping, 3 × 0.7 = 2.1, giving 3.3 + 2.1 = 5.4.
        assertEquals("5.4 KD", line.totalPrice.getText().toString());
        assertEquals("2.1 KD", line.wrappingPrice.getText().toString());
    }

    /** An order id the server does not know leaves the screen open and empty. */
    @Test
    public void unknownOrderOpensWithoutACrash() throws Exception {
        signInWithCart(1, 1);
        int id = order();
        // Adding 1000 to a real id gives an id the backend has not issued.
        OrderActivity order = start(OrderActivity.class, new Intent(context(), OrderActivity.class).putExtra("orderId", "" + (id + 1000)));
        // The test takes the newest dialog closing as the sign that the reply arrived.
        waitFor("the reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order.isFinishing());
        // The id field is never filled, and the screen stays open.
        assertEquals("", order.binding.orderId.getText().toString());
    }

    @Test
    public void notificationsListTheOrdersNews() throws Exception {
        signInWithCart(1, 1);
        int id = order();
        // Changing the status should add a second notification after the one made when the order
        // was placed.
        assertNull(backend.setOrderStatus(id, "On Way"));

        FragmentNotificationsBinding notes = fromProfile(profileTab().get(), R.id.notification, NotificationFragment.class);
        RowNotificationBinding newest = DataBindingUtil.getBinding(row(notes.foodItems, 0));
        // The newest notification comes first, and the older placed one is in row 1.
        assertEquals("Your order #" + id + " is On Way", newest.text.getText().toString());
        assertFalse(newest.date.getText().toString().isEmpty());
        assertEquals("Your order #" + id + " has been placed",
                DataBindingUtil.<RowNotificationBinding>getBinding(row(notes.foodItems, 1)).text.getText().toString());
        assertEquals(2, rows(notes.foodItems));
    }
}
