/*
 * Holds direct references to the about screen's four text views (back and the help, privacy and
 * terms entries), so callers use fields instead of id lookups. A subclass finds the views and
 * passes them to the protected constructor, whose parameters run in alphabetical order of field
 * name.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView helpAndSupport;

  @NonNull
  public final CTextView privacyPolicy;

  @NonNull
  public final CTextView termsAndConditions;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView helpAndSupport, CTextView privacyPolicy, CTextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.helpAndSupport = helpAndSupport;
    this.privacyPolicy = privacyPolicy;
    this.termsAndConditions = termsAndConditions;
  }
}
