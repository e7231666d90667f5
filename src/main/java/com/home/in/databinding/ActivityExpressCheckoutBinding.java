/*
 * Abstract holder for the express-checkout form's four text fields and submit button. The
 * constructor parameters come in alphabetical order, not layout order, so the subclass must cast
 * each bindings slot to the parameter for the same view. Each field is final once set.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;

/**
 * Binding for activity_express_checkout.
 */
public abstract class ActivityExpressCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final CButton submit;

  protected ActivityExpressCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText countryCode, EditText email, EditText mobile, EditText name, CButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
  }
}
