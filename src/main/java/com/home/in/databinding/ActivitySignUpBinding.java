/*
 * Gives typed access to the sign-up layout's views: six edit texts for names, email, mobile and
 * both passwords, text views for back, country code and sign-in, and the sign-up button. Each
 * field is final and non-null and is assigned only in the constructor, so a subclass must locate
 * all ten views before calling it.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_sign_up.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final CTextView countryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final CTextView signIn;

  @NonNull
  public final CButton signUp;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass the views in
   * that order.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText confirmPassword, CTextView countryCode, EditText email, EditText firstName, EditText lastName, EditText mobile, EditText password, CTextView signIn, CButton signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.countryCode = countryCode;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobile = mobile;
    this.password = password;
    this.signIn = signIn;
    this.signUp = signUp;
  }
}
