/*
 * Holds final references to the login screen's views: the back, forgot-password and register
 * labels, the email and password inputs, and the mobile-login button and label. A subclass
 * constructor supplies them, already found in the layout, in the alphabetical parameter order
 * below.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final CTextView forgotPassword;

  @NonNull
  public final CButton loginWithMobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final CTextView register;

  @NonNull
  public final CTextView signInWithMobile;

  /**
   * Arguments must follow this alphabetical order, so email comes before forgotPassword and
   * password after loginWithMobile. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText email, CTextView forgotPassword, CButton loginWithMobile, EditText password, CTextView register, CTextView signInWithMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loginWithMobile = loginWithMobile;
    this.password = password;
    this.register = register;
    this.signInWithMobile = signInWithMobile;
  }
}
