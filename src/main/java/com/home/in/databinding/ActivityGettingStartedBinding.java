/*
 * Abstract holder for the getting-started screen's three CButton actions and skip label, received
 * through the constructor in the alphabetical order expressCheckout, signIn, signUp, skip. The
 * subclass must match each slot to the parameter for the same view, because three buttons of the
 * same type could be swapped without a compile error.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_getting_started.
 */
public abstract class ActivityGettingStartedBinding extends ViewDataBinding {
  @NonNull
  public final CButton expressCheckout;

  @NonNull
  public final CButton signIn;

  @NonNull
  public final CButton signUp;

  @NonNull
  public final CTextView skip;

  protected ActivityGettingStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton expressCheckout, CButton signIn, CButton signUp, CTextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCheckout = expressCheckout;
    this.signIn = signIn;
    this.signUp = signUp;
    this.skip = skip;
  }
}
