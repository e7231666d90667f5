/*
 * Offers the user-profile layout's views as final, non-null fields: back and email text views,
 * edit texts for first name, last name and mobile, an image, and save and change-password buttons.
 * All eight are assigned only in the constructor, in alphabetical parameter order, so a subclass
 * must supply every one.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_user_profile.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CButton changePassword;

  @NonNull
  public final CTextView email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final CButton save;

  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CButton changePassword, CTextView email, EditText firstName, ImageView image, EditText lastName, EditText mobile, CButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changePassword = changePassword;
    this.email = email;
    this.firstName = firstName;
    this.image = image;
    this.lastName = lastName;
    this.mobile = mobile;
    this.save = save;
  }
}
