/*
 * Holds typed references to the nine child views of the checkout cart row layout and provides
 * factories that produce the concrete binding, either by inflating row_checkout_cart_item or by
 * wrapping a view already inflated from it. Each overload without a component argument forwards to
 * its deprecated counterpart with the library's default component. Only those counterparts name
 * the layout resource. The view fields are final and set once by the constructor, which a concrete
 * subclass calls after locating the views.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.controls.CTextView;

public abstract class RowCheckoutCartItemBinding extends ViewDataBinding {
  @NonNull
  public final CTextView giftCard;

  @NonNull
  public final CTextView giftWrapping;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final CTextView message;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView qty;

  @NonNull
  public final CTextView totalPrice;

  @NonNull
  public final CTextView wrappingPrice;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * concrete subclass passes zero for this layout.
   */
  protected RowCheckoutCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView giftCard, CTextView giftWrapping, ImageView image, CTextView itemName,
      CTextView message, CTextView price, CTextView qty, CTextView totalPrice,
      CTextView wrappingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCard = giftCard;
    this.giftWrapping = giftWrapping;
    this.image = image;
    this.itemName = itemName;
    this.message = message;
    this.price = price;
    this.qty = qty;
    this.totalPrice = totalPrice;
    this.wrappingPrice = wrappingPrice;
  }

  @NonNull
  public static RowCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_checkout_cart_item, adds it to root only when attachToRoot is
    // true, and returns the binding created for the new root view.
    return ViewDataBinding.<RowCheckoutCartItemBinding>inflateInternal(inflater, R.layout.row_checkout_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater creates no LayoutParams for the root view, so the caller
    // must supply them when it adds the view to a container.
    return ViewDataBinding.<RowCheckoutCartItemBinding>inflateInternal(inflater, R.layout.row_checkout_cart_item, null, false, component);
  }

  public static RowCheckoutCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCheckoutCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_checkout_cart_item layout; the base-class
    // result is cast to this type.
    return (RowCheckoutCartItemBinding)bind(component, view, R.layout.row_checkout_cart_item);
  }
}
