/*
 * Runs one full order through the cart, the address list, checkout, gift wrapping and gift cards,
 * then reads the placed order back from the backend. Each screen is reached from the one before
 * through follow(). The checkout is kept as an ActivityController so it can be paused and resumed
 * once the gift flow ends. Totals are asserted after each step, so moving a step changes which
 * figures hold at that point.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.RowGiftWrappingBinding;
import com.home.in.databinding.RowGiftWrappingItemBinding;
import com.home.in.databinding.RowOrderItemBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Cart, address choice, checkout with promo code, gift options and delivery slot, order placed. */
public class CheckoutTest extends ShopScreens {

    @Test
    public void placeAnOrderWithPromoGiftOptionsAndDeliverySlot() throws Exception {
        signInWithCart(1, 2, 4, 1);
        CartActivity cart = start(CartActivity.class);
        // The returned binding is unused. The call measures and lays out the list so both cart
        // rows are bound before the order button is pressed.
        row(cart.binding.recyclerView, 1);
        click(cart.binding.placeOrder);
        AddressListActivity addresses = follow(cart, AddressListActivity.class);
        click(AddressTest.address(addresses, 0).mainLayout);
        // The checkout is held as a controller so it can later be cycled through pause and resume.
        ActivityController<CheckoutActivity> screen = screen(addresses, CheckoutActivity.class);
        CheckoutActivity checkout = screen.get();
        assertTrue(checkout.binding.deliveryAddress.getText().toString().startsWith("My home (Home)\nSalmiya, 4, 12, 21"));
        assertEquals(2, rows(checkout.binding.recyclerView));
        assertEquals("31.000 KD", checkout.binding.subTotal.getText().toString());
        // 33.550 = 31 subtotal + 1 delivery + 5% VAT on 31 (1.55). VAT is charged on the goods,
        // not on the delivery.
        assertEquals("33.550 KD", checkout.binding.total.getText().toString());

        click(checkout.binding.promoCode);
        type(checkout.promoCodeBinding.promo, "SAVE10");
        click(checkout.promoCodeBinding.apply);
        assertEquals("Promo code applied", alertText());
        // SAVE10 takes 10% of the 31 subtotal, giving 3.100.
        assertEquals("3.100 KD", checkout.binding.discount.getText().toString());

        click(checkout.binding.giftOptions);
        GiftWrappingActivity wrapping = follow(checkout, GiftWrappingActivity.class);
        // Wrapping rows are groups with their own nested list; here option 0 of group 0 is picked.
        RowGiftWrappingBinding roses = DataBindingUtil.getBinding(row(wrapping.binding.recyclerView, 0));
        click(DataBindingUtil.<RowGiftWrappingItemBinding>getBinding(row(roses.recyclerView, 0)).image);
        click(wrapping.binding.addAddress);
        GiftCardActivity cards = follow(wrapping, GiftCardActivity.class);
        // The header reads 1 of 2, matching the two cart lines. The first card is filled in and
        // confirmed with Done, and the second is skipped.
        assertEquals("GIFT OPTIONS(1 of 2)", cards.binding.giftOptions.getText().toString());
        type(cards.binding.from, "Ali");
        type(cards.binding.to, "Sara");
        type(cards.binding.message, "Happy birthday");
        type(cards.binding.recipientNumber, "50000002");
        click(cards.binding.done);
        click(cards.binding.skip);
        // Skip ends the flow by starting a new CheckoutActivity. The test keeps the first screen
        // instead and cycles it through pause and resume, and the assertions below require its
        // wrapping and total to be updated afterwards.
        assertEquals(CheckoutActivity.class.getName(), nextStarted(cards).getComponent().getClassName());
        screen.pause().resume();
        assertEquals("1.000 KD", checkout.binding.wrapping.getText().toString());
        // 31 + 1 wrapping + 1 delivery + 5% VAT on 32 - 10% of 31
        assertEquals("31.500 KD", checkout.binding.total.getText().toString());

        click(checkout.binding.placeOrder);
        // Placing the order without a delivery date is refused with this alert.
        assertEquals(checkout.getString(R.string.act_select_date), alertText());
        click(checkout.binding.deliveryDate);
        // Each positive press accepts the picker's preset value, first for the date and then for
        // the time.
        press(DialogInterface.BUTTON_POSITIVE);
        click(checkout.binding.deliveryTime);
        press(DialogInterface.BUTTON_POSITIVE);
        click(checkout.binding.placeOrder);
        OrderPlacedActivity placed = follow(checkout, OrderPlacedActivity.class);
        // The greedy .*# strips everything up to the last '#', leaving the bare order id.
        String id = placed.binding.orderId.getText().toString().replaceAll(".*#", "");
        // The local cart stored under CART_1 (the user id is 1) must be emptied once the order is
        // placed.
        assertEquals("", store.getString("CART_1"));

        OrderActivity order = start(OrderActivity.class, new Intent(context(), OrderActivity.class).putExtra("orderId", id));
        // The order loads from the backend, so the wait ends only when its total matches the
        // checkout's 31.500.
        waitFor("the order", () -> order.binding.total.getText().toString().equals("31.500 KD"));
        assertEquals("31.000 KD", order.binding.subTotal.getText().toString());
        RowOrderItemBinding wrapped = DataBindingUtil.getBinding(row(order.binding.recyclerView, 0));
        assertEquals("Red ribbon", wrapped.giftWrapping.getText().toString());
        assertEquals("26.0 KD", wrapped.totalPrice.getText().toString());
        // The card's fields are rendered as one block. The second line, which has no card, shows
        // None.
        assertEquals("To: Sara,From: Ali\nMessage: Happy birthday\nRecipient:50000002", wrapped.giftCard.getText().toString());
        assertEquals("None", DataBindingUtil.<RowOrderItemBinding>getBinding(row(order.binding.recyclerView, 1)).giftCard.getText().toString());
    }
}
