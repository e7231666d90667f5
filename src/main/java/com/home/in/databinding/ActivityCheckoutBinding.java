/*
 * Holds the checkout screen's views. These are back and changeAddress; the deliveryAddress,
 * deliveryDate and deliveryTime text views; the giftOptions, promoCode and placeOrder buttons; a
 * RecyclerView; and the subTotal, deliveryCharges, wrapping, vat, discount and total text views.
 * All are final and are set once by the protected constructor.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_checkout.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView changeAddress;

  @NonNull
  public final CTextView deliveryAddress;

  @NonNull
  public final CTextView deliveryCharges;

  @NonNull
  public final CTextView deliveryDate;

  @NonNull
  public final CTextView deliveryTime;

  @NonNull
  public final CTextView discount;

  @NonNull
  public final CButton giftOptions;

  @NonNull
  public final CButton placeOrder;

  @NonNull
  public final CButton promoCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CTextView subTotal;

  @NonNull
  public final CTextView total;

  @NonNull
  public final CTextView vat;

  @NonNull
  public final CTextView wrapping;

  /**
   * The fifteen parameters are in alphabetical order of field name. Eleven are CTextViews and
   * three are CButtons, so a subclass that swaps two of the same type still compiles but shows,
   * for example, vat where total belongs.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView changeAddress, CTextView deliveryAddress, CTextView deliveryCharges, CTextView deliveryDate, CTextView deliveryTime, CTextView discount, CButton giftOptions, CButton placeOrder, CButton promoCode, RecyclerView recyclerView, CTextView subTotal, CTextView total, CTextView vat, CTextView wrapping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changeAddress = changeAddress;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCharges = deliveryCharges;
    this.deliveryDate = deliveryDate;
    this.deliveryTime = deliveryTime;
    this.discount = discount;
    this.giftOptions = giftOptions;
    this.placeOrder = placeOrder;
    this.promoCode = promoCode;
    this.recyclerView = recyclerView;
    this.subTotal = subTotal;
    this.total = total;
    this.vat = vat;
    this.wrapping = wrapping;
  }
}
