/*
 * Holds final references to the nine CTextView widgets of the profile screen so callers can reach
 * each one without a lookup. The subclass locates the views and passes them in, and the
 * ViewDataBinding base keeps the root and binding component.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CTextView about;

  @NonNull
  public final CTextView address;

  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView changeLanguage;

  @NonNull
  public final CTextView favourite;

  @NonNull
  public final CTextView logout;

  @NonNull
  public final CTextView notification;

  @NonNull
  public final CTextView orders;

  @NonNull
  public final CTextView profile;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must match each cast
   * slot to the right parameter.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView about, CTextView address, CTextView back, CTextView changeLanguage, CTextView favourite, CTextView logout, CTextView notification, CTextView orders, CTextView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.address = address;
    this.back = back;
    this.changeLanguage = changeLanguage;
    this.favourite = favourite;
    this.logout = logout;
    this.notification = notification;
    this.orders = orders;
    this.profile = profile;
  }
}
