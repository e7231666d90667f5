/*
 * Tests the address list and the add/edit form end to end against the test backend, each test
 * first calling signInWithCart. One test adds an address with an area from a dialog and a map
 * point, edits its street, then deletes rows until the empty-book alert shows. Another creates the
 * form with no active network and checks that taps and a map result are still handled. The last
 * checks that Next reports missing fields one at a time.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.RowAddressBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The address book, and the order in which the address form checks its fields. */
public class AddressTest extends ShopScreens {

    /**
     * The binding attached to the row view at index i of the list's recycler view.
     */
    static RowAddressBinding address(AddressListActivity list, int i) {
        return DataBindingUtil.getBinding(row(list.binding.recyclerView, i));
    }

    /** A new address form, once its area list has come. */
    static AddAddressActivity form(AddAddressActivity form) {
        // Polling until area is set keeps tests from opening the area dialog before it has
        // entries.
        waitFor("the area list", () -> form.area != null);
        return form;
    }

    /** Picks an entry of the list the newest dialog or popup shows. */
    static void choose(ListView list, int i) {
        // performItemClick needs a row view, so one is built from the adapter. This fires the
        // list's item listener as a tap would, and idling the looper then runs its work.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static ListView listIn(View v) {
        // Depth-first search of the view tree for the first ListView, used to reach a popup menu's
        // list. Returns null when there is none.
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void addWithAreaAndMapPointThenEditAndDelete() throws Exception {
        signInWithCart();
        ActivityController<AddressListActivity> screen = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = screen.get();
        // The seeded book starts with one address, shown as area, block, street and house joined
        // by commas: Salmiya, block 4, street 12, house 21.
        assertEquals("My home", address(list, 0).title.getText().toString());
        assertEquals("Salmiya,4,12,21", address(list, 0).address.getText().toString());

        click(list.binding.addAddress);
        AddAddressActivity add = form(follow(list, AddAddressActivity.class));
        click(add.binding.work);
        type(add.binding.addressName, "Office");
        click(add.binding.area);
        // Index 1 of the area dialog is Jabriya, as the assert below confirms.
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        assertEquals("Jabriya", add.binding.area.getText().toString());

        click(add.binding.location);
        Intent pick = nextStarted(add);
        MapsActivity maps = start(MapsActivity.class, pick);
        View map = maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The touch point below is a fraction of the map view's size, which is zero until layout.
        waitFor("the map laid out", () -> map.getWidth() > 0);
        // Kuwait: 29.4 N, 48.0 E on the stand-in's plain world map
        float x = (48f + 180) / 360 * map.getWidth(), y = (90f - 29.4f) / 180 * map.getHeight();
        // x is (48 + 180) / 360, about 0.633 of the width, and y is (90 - 29.4) / 180, about 0.337
        // of the height. The later asserts accept 0.5 degrees either way to allow for pixel
        // rounding.
        map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        click(maps.findViewById(R.id.confirm));
        // The form and the map run under separate controllers, so the map's result is given back
        // to the form by hand with the same request intent.
        shadowOf(add).receiveResult(pick, shadowOf(maps).getResultCode(), shadowOf(maps).getResultIntent());
        assertEquals(add.getString(R.string.change_loc), add.binding.location.getText().toString());
        assertEquals(29.4, add.pojo.latitude, 0.5);
        assertEquals(48.0, add.pojo.longitude, 0.5);

        type(add.binding.block, "7");
        type(add.binding.street, "20");
        type(add.binding.house, "5");
        click(add.binding.next);
        waitFor("the form to close", add::isFinishing);
        // Pausing and resuming the list's controller stands for coming back to it from the closed
        // form; the wait then polls for the new row.
        screen.pause().resume();
        waitFor("the new address", () -> rows(list.binding.recyclerView) == 2);
        assertEquals("Office", address(list, 1).title.getText().toString());
        assertEquals("Jabriya,7,20,5", address(list, 1).address.getText().toString());
        // list.list holds the loaded rows; the map point must come back from the backend with the
        // saved address.
        assertEquals(29.4, list.list.get(1).latitude, 0.5);
        assertEquals(48.0, list.list.get(1).longitude, 0.5);

        click(address(list, 1).mainLayout);
        AddAddressActivity edit = form(follow(list, AddAddressActivity.class));
        // Opening a row carries its area id: "2" is Jabriya, whose name the form shows once its
        // area list has come.
        assertEquals("2", edit.areaId);
        assertEquals("Jabriya", edit.binding.area.getText().toString());
        type(edit.binding.street, "22");
        click(edit.binding.next);
        waitFor("the form to close", edit::isFinishing);
        screen.pause().resume();
        // Only the street changes, from 20 to 22; block 7 and house 5 stay.
        waitFor("the edited address", () -> address(list, 1).address.getText().toString().equals("Jabriya,7,22,5"));

        click(address(list, 0).options);
        ListView menu = listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Item 1 of each row's popup menu is Delete.
        assertEquals(list.getString(R.string.delete), ((MenuItem) menu.getAdapter().getItem(1)).getTitle().toString());
        choose(menu, 1);
        // Deleting row 0 removes the seeded address, so Office moves to index 0.
        waitFor("the list without the deleted address", () -> rows(list.binding.recyclerView) == 1);
        assertEquals("Office", address(list, 0).title.getText().toString());

        click(address(list, 0).options);
        choose(listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), 1);
        waitFor("the empty address book", () -> rows(list.binding.recyclerView) == 0);
        // With no rows left, the list shows the empty_add alert.
        assertEquals(list.getString(R.string.empty_add), alertText());
    }

    /** Opened offline, the form has no area list: a tap on the area or a point from the map is taken without a crash. */
    @Test
    public void formOpenedOfflineTakesAMapPoint() throws Exception {
        signInWithCart();
        ConnectivityManager net = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // The active network is null only while the form is created and is restored before any
        // tap, so only the form's start runs offline.
        shadowOf(net).setActiveNetworkInfo(null);
        AddAddressActivity add = start(AddAddressActivity.class);
        shadowOf(net).setActiveNetworkInfo(online);
        // No area list was loaded, so this tap must pass without an exception.
        click(add.binding.area);
        click(add.binding.location);
        Intent pick = nextStarted(add);
        // A result with latitude and longitude extras goes straight to the form; no map screen is
        // started.
        shadowOf(add).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("latitude", 29.4).putExtra("longitude", 48.0));
        assertEquals(add.getString(R.string.change_loc), add.binding.location.getText().toString());
        assertEquals(29.4, add.pojo.latitude, 0);
    }

    /** Next reports the first missing field only, in the order area, block, house, street. */
    @Test
    public void formChecksAreaBlockHouseStreetInTurn() throws Exception {
        signInWithCart();
        AddAddressActivity add = form(start(AddAddressActivity.class));
        // Each alert names only the first empty field. Filling it moves the check on to the next:
        // area, then block, house and street.
        click(add.binding.next);
        assertEquals(add.getString(R.string.select_area), alertText());
        click(add.binding.area);
        // Any area will do here, so the first entry is taken.
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        click(add.binding.next);
        assertEquals(add.getString(R.string.select_block), alertText());
        type(add.binding.block, "1");
        click(add.binding.next);
        assertEquals(add.getString(R.string.select_house), alertText());
        type(add.binding.house, "2");
        click(add.binding.next);
        assertEquals(add.getString(R.string.select_street), alertText());
    }
}
