/*
 * Exposes four views of the order-placed layout as final, non-null fields: a back text view, a
 * done button, an image and an order-id text view. A subclass must find all four before calling
 * the constructor, which only stores them.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_order_placed.
 */
public abstract class ActivityOrderPlacedBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CButton done;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final CTextView orderId;

  protected ActivityOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CButton done, ImageView gif, CTextView orderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.done = done;
    this.gif = gif;
    this.orderId = orderId;
  }
}
