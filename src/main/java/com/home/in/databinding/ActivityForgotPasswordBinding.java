/*
 * Abstract holder for the forgot-password screen's back label, email input and mobile-login
 * button, supplied by the subclass in the constructor order back, email, loginWithMobile. Each
 * field is final, so the binding keeps the same three views for its life.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final CButton loginWithMobile;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText email, CButton loginWithMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.loginWithMobile = loginWithMobile;
  }
}
