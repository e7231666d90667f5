/*
 * Holds references to the name text and the RecyclerView of the gift wrapping row layout, and
 * provides inflate and bind factories for row_gift_wrapping. The overloads without a component
 * forward to the deprecated ones with the library's default component, and only those name the
 * layout. The constructor only stores the two views that the concrete subclass locates and passes
 * in.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.controls.CTextView;

public abstract class RowGiftWrappingBinding extends ViewDataBinding {
  @NonNull
  public final CTextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields for the base class to track; the subclass
   * passes zero.
   */
  protected RowGiftWrappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RowGiftWrappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftWrappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_gift_wrapping, adds it to root only when attachToRoot is true, and returns the
    // binding for the new root.
    return ViewDataBinding.<RowGiftWrappingBinding>inflateInternal(inflater, R.layout.row_gift_wrapping, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftWrappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftWrappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are created for the root view, so the caller supplies
    // them when adding it.
    return ViewDataBinding.<RowGiftWrappingBinding>inflateInternal(inflater, R.layout.row_gift_wrapping, null, false, component);
  }

  public static RowGiftWrappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftWrappingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_gift_wrapping layout; the result is cast to
    // this type.
    return (RowGiftWrappingBinding)bind(component, view, R.layout.row_gift_wrapping);
  }
}
