/*
 * Keeps final references to the country code dialog's close text view and its RecyclerView,
 * assigned once in the protected constructor after the superclass has taken the component, root
 * and observed-field count.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for dialog_country_code.
 */
public abstract class DialogCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final CTextView close;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }
}
