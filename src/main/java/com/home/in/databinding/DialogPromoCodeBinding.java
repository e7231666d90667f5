/*
 * Holds the promo code dialog's apply and cancel buttons and its promo text field as final,
 * non-null references. The protected constructor sets them right after ViewDataBinding is given
 * the component, root and observed-field count.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;

/**
 * Binding for dialog_promo_code.
 */
public abstract class DialogPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final CButton apply;

  @NonNull
  public final CButton cancel;

  @NonNull
  public final EditText promo;

  protected DialogPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton apply, CButton cancel, EditText promo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.promo = promo;
  }
}
