/*
 * Abstract holder for the fourteen views of the filter screen: apply, back and clear controls, and
 * three LinearLayouts each paired by name with a CTextView. It also holds a CrystalRangeSeekbar
 * with min and max labels and two plain View fields. The subclass supplies them in alphabetical
 * parameter order, and all are final and declared non-null.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_filter.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final CButton apply;

  @NonNull
  public final CTextView back;

  @NonNull
  public final CTextView clear;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final CTextView max;

  @NonNull
  public final CTextView min;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar1;

  @NonNull
  public final CTextView tvBrand;

  @NonNull
  public final CTextView tvCategory;

  @NonNull
  public final CTextView tvSubCategory;

  /**
   * vCat and vSubCat are typed as bare View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCat;

  @NonNull
  public final View vSubCat;

  /**
   * Arguments are stored in the order received. The subclass must pass each view to the parameter
   * with the matching name, because swapped views of the same type would still compile.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton apply, CTextView back, CTextView clear, LinearLayout llBrand, LinearLayout llCategory, LinearLayout llSubCategory, CTextView max, CTextView min, CrystalRangeSeekbar rangeSeekbar1, CTextView tvBrand, CTextView tvCategory, CTextView tvSubCategory, View vCat, View vSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.back = back;
    this.clear = clear;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.llSubCategory = llSubCategory;
    this.max = max;
    this.min = min;
    this.rangeSeekbar1 = rangeSeekbar1;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvSubCategory = tvSubCategory;
    this.vCat = vCat;
    this.vSubCat = vSubCat;
  }
}
