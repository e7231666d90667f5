/*
 * Abstract holder for three views of the email-sent screen, which ActivityEmailSentBindingImpl
 * finds in the inflated tree and passes to this constructor; the fields are final, so each refers
 * to one view for the binding's life.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_email_sent.
 */
public abstract class ActivityEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CButton loginWithMobile;

  @NonNull
  public final CTextView resendEmail;

  protected ActivityEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CButton loginWithMobile, CTextView resendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loginWithMobile = loginWithMobile;
    this.resendEmail = resendEmail;
  }
}
