/*
 * Holds the change-password screen's back text view, the current, newPass and confirmPassword
 * fields, and the update button, each set once by the protected constructor. Its parameters are
 * alphabetical, so a subclass must pass the three EditTexts as confirmPassword, current, newPass
 * to avoid crossing them.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText current;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final CButton update;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText confirmPassword, EditText current, EditText newPass, CButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.current = current;
    this.newPass = newPass;
    this.update = update;
  }
}
