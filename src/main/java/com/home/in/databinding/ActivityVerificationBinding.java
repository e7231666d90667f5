/*
 * Keeps the verification layout's views as final, non-null fields: back and mobile text views, an
 * otp edit text and a submit button. The constructor only stores the four views a subclass has
 * located and passes the rest to ViewDataBinding.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_verification.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView mobile;

  @NonNull
  public final EditText otp;

  @NonNull
  public final CButton submit;

  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView mobile, EditText otp, CButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mobile = mobile;
    this.otp = otp;
    this.submit = submit;
  }
}
