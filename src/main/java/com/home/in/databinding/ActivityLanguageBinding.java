/*
 * Holds final references to the language screen's two buttons, arabic and english. A subclass
 * constructor passes them in after finding them in the inflated layout.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;

/**
 * Binding for activity_language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CButton arabic;

  @NonNull
  public final CButton english;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton arabic, CButton english) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabic = arabic;
    this.english = english;
  }
}
