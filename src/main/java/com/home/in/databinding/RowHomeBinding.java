/*
 * Exposes a home row's title, a second text view named viewVeg and a nested RecyclerView of items.
 * Each is final and set once by the constructor.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for row_home.
 */
public abstract class RowHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView viewVeg;

  protected RowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items, CTextView title, CTextView viewVeg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.title = title;
    this.viewVeg = viewVeg;
  }
}
