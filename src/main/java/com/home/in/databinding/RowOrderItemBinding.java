/*
 * Holds typed references to the nine views of the row_order_item layout: an image, an item name, a
 * quantity, a price, a wrapping price, gift wrapping and gift card texts, a total price, and the
 * LinearLayout that is the row's root. Static factories either inflate R.layout.row_order_item or
 * wrap a view already inflated from it. Each plain factory hands the default binding component to
 * its deprecated overload, which calls the library, and the concrete subclass passes the located
 * views to the protected constructor. The layout has no variables, so callers set every text and
 * image on these fields directly.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.controls.CTextView;

public abstract class RowOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CTextView giftCard;

  @NonNull
  public final CTextView giftWrapping;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView qty;

  @NonNull
  public final CTextView totalPrice;

  @NonNull
  public final CTextView wrappingPrice;

  /**
   * The concrete subclass supplies the views in field order; mainLayout is the root view of this
   * layout, not a child of it.
   */
  protected RowOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView giftCard, CTextView giftWrapping, ImageView image, CTextView itemName,
      LinearLayout mainLayout, CTextView price, CTextView qty, CTextView totalPrice,
      CTextView wrappingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCard = giftCard;
    this.giftWrapping = giftWrapping;
    this.image = image;
    this.itemName = itemName;
    this.mainLayout = mainLayout;
    this.price = price;
    this.qty = qty;
    this.totalPrice = totalPrice;
    this.wrappingPrice = wrappingPrice;
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component installed app-wide also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent of the new row.
    return ViewDataBinding.<RowOrderItemBinding>inflateInternal(inflater, R.layout.row_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload passes a null root and attachToRoot false, so the row comes back
    // detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOrderItemBinding>inflateInternal(inflater, R.layout.row_order_item, null, false, component);
  }

  public static RowOrderItemBinding bind(@NonNull View view) {
    // Wraps an existing row_order_item view, for example one being reused in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type; the layout id passed along decides
    // which binding class is created.
    return (RowOrderItemBinding)bind(component, view, R.layout.row_order_item);
  }
}
