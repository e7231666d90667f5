/*
 * Holds a cart row's views: the product image, name, price, quantity with minus and plus controls,
 * and the gift-wrap, edit-message and delete actions. All are CTextView except the ImageView, and
 * each is final and set once by the constructor.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for row_cart_item.
 */
public abstract class RowCartItemBinding extends ViewDataBinding {
  @NonNull
  public final CTextView delete;

  @NonNull
  public final CTextView editMessage;

  @NonNull
  public final CTextView giftWrap;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final CTextView minus;

  @NonNull
  public final CTextView plus;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView quantity;

  /**
   * Argument order must match the field order. Every text parameter shares the CTextView type, so
   * a swap would still compile.
   */
  protected RowCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView delete, CTextView editMessage, CTextView giftWrap, ImageView image, CTextView itemName, CTextView minus, CTextView plus, CTextView price, CTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editMessage = editMessage;
    this.giftWrap = giftWrap;
    this.image = image;
    this.itemName = itemName;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.quantity = quantity;
  }
}
