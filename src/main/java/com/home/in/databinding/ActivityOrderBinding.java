/*
 * Holds typed, non-null references to the views of an order screen: buttons for rating and
 * cancelling, text views for the order id, address, note, charges and totals, a rating bar and a
 * list. Every field is final and set once in the constructor, so a subclass must locate each view
 * before calling it; callers then reach the views directly instead of searching the tree.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_order.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final CButton addRating;

  @NonNull
  public final CTextView back;

  @NonNull
  public final CButton cancelOrder;

  @NonNull
  public final CTextView deliveryAddress;

  @NonNull
  public final CTextView deliveryCharges;

  @NonNull
  public final CTextView note;

  @NonNull
  public final CTextView orderId;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CButton status;

  @NonNull
  public final CTextView subTotal;

  @NonNull
  public final CTextView total;

  /**
   * Stores each view it receives in the matching field; _localFieldCount goes to ViewDataBinding,
   * and ActivityOrderBindingImpl passes 0.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton addRating, CTextView back, CButton cancelOrder, CTextView deliveryAddress, CTextView deliveryCharges, CTextView note, CTextView orderId, RatingBar rating, RecyclerView recyclerView, CButton status, CTextView subTotal, CTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRating = addRating;
    this.back = back;
    this.cancelOrder = cancelOrder;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCharges = deliveryCharges;
    this.note = note;
    this.orderId = orderId;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.status = status;
    this.subTotal = subTotal;
    this.total = total;
  }
}
