/*
 * Holds final references to the mobile-login screen's back and country-code labels, phone-number
 * input and login button. A subclass constructor sets them once, after finding them in the
 * inflated layout.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_login_with_mobile_number.
 */
public abstract class ActivityLoginWithMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView countryCode;

  @NonNull
  public final CButton loginWithMobile;

  @NonNull
  public final EditText mobile;

  /**
   * The subclass passes 0 for _localFieldCount and the views in this parameter order, not slot
   * order.
   */
  protected ActivityLoginWithMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView countryCode, CButton loginWithMobile, EditText mobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countryCode = countryCode;
    this.loginWithMobile = loginWithMobile;
    this.mobile = mobile;
  }
}
