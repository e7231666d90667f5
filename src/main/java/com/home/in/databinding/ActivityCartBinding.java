/*
 * Holds the cart screen's views: the back and noCart text views, the noCartBtn and placeOrder
 * buttons, and the recycler view, each set once by the protected constructor. Parameters run in
 * alphabetical order of field name, so a subclass must pass the two CTextViews and the two
 * CButtons in that order to keep same-typed views from crossing.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_cart.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView noCart;

  @NonNull
  public final CButton noCartBtn;

  @NonNull
  public final CButton placeOrder;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView noCart, CButton noCartBtn, CButton placeOrder, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.noCart = noCart;
    this.noCartBtn = noCartBtn;
    this.placeOrder = placeOrder;
    this.recyclerView = recyclerView;
  }
}
