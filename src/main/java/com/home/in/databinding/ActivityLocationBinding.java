/*
 * Holds final references to the location screen's back label, city and district labels and save
 * button. A subclass constructor supplies them in the order back, city, district, save.
 */
package com.home.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_location.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView city;

  @NonNull
  public final CTextView district;

  @NonNull
  public final CButton save;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CTextView city, CTextView district, CButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.city = city;
    this.district = district;
    this.save = save;
  }
}
