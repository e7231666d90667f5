/*
 * Holds the views of the sign-up-with-mobile-number layout as final, non-null fields: a back text
 * view, edit texts for first and last name, email, city and password confirmation, and a sign-up
 * button. The constructor only stores the views it is given, so whoever calls it must have found
 * each one first.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_sign_up_with_mobile_number.
 */
public abstract class ActivitySignUpWithMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final CButton signUp;

  protected ActivitySignUpWithMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText city, EditText confirmPassword, EditText email, EditText firstName, EditText lastName, CButton signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.city = city;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.signUp = signUp;
  }
}
