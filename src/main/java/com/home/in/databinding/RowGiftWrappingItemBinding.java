/*
 * Holds the image, selection indicator and price views of one gift wrapping option row, and
 * provides inflate and bind factories for row_gift_wrapping_item. The overloads without a
 * component forward to the deprecated ones with the default component. Those call inflateInternal
 * or the base bind with the layout resource. The constructor only stores the three views that the
 * concrete subclass passes in.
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

public abstract class RowGiftWrappingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final CTextView price;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  protected RowGiftWrappingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView isSelected, CTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.isSelected = isSelected;
    this.price = price;
  }

  @NonNull
  public static RowGiftWrappingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftWrappingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_gift_wrapping_item, adds it to root only when attachToRoot is true, and returns
    // the binding for its root.
    return ViewDataBinding.<RowGiftWrappingItemBinding>inflateInternal(inflater, R.layout.row_gift_wrapping_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftWrappingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftWrappingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are made for the root view, so the caller supplies them
    // when adding it to a list or container.
    return ViewDataBinding.<RowGiftWrappingItemBinding>inflateInternal(inflater, R.layout.row_gift_wrapping_item, null, false, component);
  }

  public static RowGiftWrappingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftWrappingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_gift_wrapping_item layout; the result is cast
    // to this type.
    return (RowGiftWrappingItemBinding)bind(component, view, R.layout.row_gift_wrapping_item);
  }
}
