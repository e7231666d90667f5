/*
 * Holds the address-list screen's add-address button, back text view and RecyclerView, each set
 * once by the protected constructor. The constructor's parameters are in alphabetical order of
 * field name, so a subclass must pass the views in that order.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_address_list.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final CButton addAddress;

  @NonNull
  public final CTextView back;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton addAddress, CTextView back, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.back = back;
    this.recyclerView = recyclerView;
  }
}
