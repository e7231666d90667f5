/*
 * Drives the cart screen against the test backend and checks what both the server and the screen
 * show after each change. The helpers chain together. wrap() taps a row's gift-wrap button, builds
 * the picker from the intent the cart started, picks an option, hands the picker's result back and
 * waits for the message dialog. reloaded() then waits for Constants.cart to be replaced by a new
 * object and idles the main looper. Every call to reloaded() is preceded by a snapshot of
 * Constants.cart taken before the action that triggers the reload, because the wait compares
 * against that exact object.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.RowCartItemBinding;
import com.home.in.databinding.RowCheckoutCartItemBinding;
import com.home.in.databinding.RowGiftWrappingItemBinding;
import com.home.in.pojo.Cart;
import com.home.in.utils.Constants;

import org.junit.Test;

/** The cart's lines, quantities, delete, and gift-wrapping one item with its message. */
public class CartTest extends ShopScreens {

    /**
     * row() measures and lays out the cart list at a fixed size before reading holder i, so the
     * binding is current even for rows not yet drawn.
     */
    static RowCartItemBinding line(CartActivity cart, int i) {
        return DataBindingUtil.getBinding(row(cart.binding.recyclerView, i));
    }

    /** Waits for the cart the screen loads next, after a change or on opening. */
    static void reloaded(Cart before) {
        // The check compares references, not contents. The wait ends only when the screen has put
        // a new Cart object into Constants.cart, so a reload that changed the old object in place
        // would time out here.
        waitFor("the reloaded cart", () -> Constants.cart != before);
        // Drains queued main-thread work so the adapter rebinds its rows from the new cart before
        // the caller reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the wrapping picker from the cart row, picks option `option` and comes back with Done. */
    static void wrap(CartActivity cart, int item, int option) {
        click(line(cart, item).giftWrap);
        // The started intent is reused twice: it builds the picker, and below it is the request
        // that receiveResult matches.
        Intent pick = nextStarted(cart);
        GiftWrappingSelectionActivity selection = start(GiftWrappingSelectionActivity.class, pick);
        click(DataBindingUtil.<RowGiftWrappingItemBinding>getBinding(row(selection.binding.recyclerView, option)).image);
        click(selection.binding.addAddress);
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and data are handed back to the cart by hand.
        shadowOf(cart).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        // The cart sets its message dialog binding only after it handles the picker's result;
        // waiting on it lets callers type into the dialog straight away.
        waitFor("the gift message dialog", () -> cart.giftMessageBinding != null);
    }

    @Test
    public void quantityChangeAndConfirmedDeleteReachTheServer() throws Exception {
        signInWithCart(1, 2, 3, 1);
        CartActivity cart = start(CartActivity.class);
        assertEquals("Red rose box", line(cart, 0).itemName.getText().toString());
        assertEquals("25.0 KD", line(cart, 0).price.getText().toString());
        assertEquals(View.GONE, line(cart, 1).giftWrap.getVisibility());

        // The snapshot is taken before the tap because the plus click starts a reload. The line
        // goes from quantity 2 at 25.0 to quantity 3, so 3 x 12.5 = 37.5.
        Cart before = Constants.cart;
        click(line(cart, 0).plus);
        reloaded(before);
        assertEquals(3, Constants.cart.items.get(0).qty);
        assertEquals("37.5 KD", line(cart, 0).price.getText().toString());

        click(line(cart, 1).delete);
        assertEquals(cart.getString(R.string.confirm_delete_item), alertText());
        // The snapshot is retaken just before confirming, so the wait below tracks the reload that
        // follows the positive press.
        before = Constants.cart;
        press(DialogInterface.BUTTON_POSITIVE);
        reloaded(before);
        // Both the cart model and the adapter must drop to a single line.
        assertEquals(1, Constants.cart.items.size());
        assertEquals(1, rows(cart.binding.recyclerView));
    }

    @Test
    public void giftWrapAndMessageAreKeptWhenTheCartReopens() throws Exception {
        signInWithCart(1, 2, 4, 1);
        CartActivity cart = start(CartActivity.class);
        // Before any wrapping, the row offers no message editing.
        assertEquals(View.GONE, line(cart, 0).editMessage.getVisibility());
        wrap(cart, 0, 1);
        type(cart.giftMessageBinding.promo, "Happy birthday");
        click(cart.giftMessageBinding.apply);
        assertEquals(View.VISIBLE, line(cart, 0).editMessage.getVisibility());

        Cart before = Constants.cart;
        // A second CartActivity stands in for reopening the cart. Its own load replaces
        // Constants.cart, so the fields checked below come from the fresh server copy, not from
        // the first screen.
        CartActivity again = start(CartActivity.class);
        reloaded(before);
        Cart.Pojo wrapped = Constants.cart.items.get(0);
        assertTrue(wrapped.gift_wrapping);
        assertEquals(2, wrapped.gift_wrapping_image_id);
        assertEquals("Gold paper", wrapped.gift_wrapping_name);
        assertEquals(1.0f, wrapped.gift_wrapping_price, 0);
        assertFalse(Constants.cart.items.get(1).gift_wrapping);
        // The stored message must come back in the edit dialog of the reopened screen.
        click(line(again, 0).editMessage);
        assertEquals("Happy birthday", again.giftMessageBinding.promo.getText().toString());
    }

    /** Wrapping is charged per unit: a line costs qty x (price + wrap), also after a reload of the cart. */
    @Test
    public void wrappedLineTotalsFollowTheQuantity() throws Exception {
        signInWithCart(1, 2, 3, 1);
        CartActivity cart = start(CartActivity.class);
        // Option 0 is the red ribbon. Cancelling the message dialog next keeps the wrap on the
        // line without any message.
        wrap(cart, 0, 0);
        click(cart.giftMessageBinding.cancel);
        Cart before = Constants.cart;
        // Plus is tapped after wrapping, taking the quantity from 2 to 3; the per-unit wrap charge
        // must grow with it.
        click(line(cart, 0).plus);
        reloaded(before);

        CheckoutActivity checkout = start(CheckoutActivity.class);
        RowCheckoutCartItemBinding wrapped = DataBindingUtil.getBinding(row(checkout.binding.recyclerView, 0));
        RowCheckoutCartItemBinding plain = DataBindingUtil.getBinding(row(checkout.binding.recyclerView, 1));
        assertEquals("Red ribbon", wrapped.giftWrapping.getText().toString());
        assertEquals("37.5 KD", wrapped.price.getText().toString());
        // 1.5 = 3 x 0.5 per unit, and 39.0 = 37.5 + 1.5. The unwrapped line shows 0 KD for
        // wrapping and a total equal to its price.
        assertEquals("1.5 KD", wrapped.wrappingPrice.getText().toString());
        assertEquals("39.0 KD", wrapped.totalPrice.getText().toString());
        assertEquals("0 KD", plain.wrappingPrice.getText().toString());
        assertEquals("7.5 KD", plain.totalPrice.getText().toString());
        // The screen summary uses three decimals, while the rows use one.
        assertEquals("1.500 KD", checkout.binding.wrapping.getText().toString());
        // 45 + 1.5 wrapping + 1 delivery + 5% VAT on 46.5
        assertEquals("49.825 KD", checkout.binding.total.getText().toString());
    }
}
