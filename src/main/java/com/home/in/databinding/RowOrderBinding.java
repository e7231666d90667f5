/*
 * Holds typed references to the six views of the row_order layout: a price text, an order id text,
 * a status button, a frame, a LinearLayout and a RecyclerView for nested rows. It also has static
 * factories that inflate that layout or wrap a view already built from it. Each plain factory
 * forwards the default binding component to its deprecated overload, which passes
 * R.layout.row_order to the library, and the concrete subclass then fills the final fields. The
 * layout declares no variables, so callers fill these views, and supply an adapter for
 * recyclerView, themselves.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

public abstract class RowOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout items;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView orderId;

  @NonNull
  public final CTextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CButton status;

  /**
   * Only the concrete subclass calls this, with views it found by id; the order of the arguments
   * must match the order of the fields.
   */
  protected RowOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout items, LinearLayout mainLayout, CTextView orderId, CTextView price,
      RecyclerView recyclerView, CButton status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.mainLayout = mainLayout;
    this.orderId = orderId;
    this.price = price;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component keeps any app-wide binding component in effect for rows
    // built here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root straight away; adapters usually pass false
    // and let the list attach it.
    return ViewDataBinding.<RowOrderBinding>inflateInternal(inflater, R.layout.row_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload passes a null root and attachToRoot false, so the row is returned
    // detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOrderBinding>inflateInternal(inflater, R.layout.row_order, null, false, component);
  }

  public static RowOrderBinding bind(@NonNull View view) {
    // Wraps a view inflated from row_order; the layout id passed on decides which binding class is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOrderBinding)bind(component, view, R.layout.row_order);
  }
}
