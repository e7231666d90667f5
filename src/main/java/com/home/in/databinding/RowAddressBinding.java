/*
 * Gives an address row its title, address and options text views, plus the LinearLayout that is
 * the row's root. Each is assigned once in the constructor.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for row_address.
 */
public abstract class RowAddressBinding extends ViewDataBinding {
  @NonNull
  public final CTextView address;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView options;

  @NonNull
  public final CTextView title;

  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView address, LinearLayout mainLayout, CTextView options, CTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.mainLayout = mainLayout;
    this.options = options;
    this.title = title;
  }
}
