/*
 * Abstract holder for the gift-wrapping selection screen's RecyclerView and addAddress button,
 * passed by the subclass in the order addAddress, recyclerView. Both fields are final and
 * non-null, so a caller can use them right after the binding is built.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;

/**
 * Binding for activity_gift_wrapping_selection.
 */
public abstract class ActivityGiftWrappingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CButton addAddress;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityGiftWrappingSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton addAddress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.recyclerView = recyclerView;
  }
}
