/*
 * Wraps a slider row that holds a single ImageView, stored once by the constructor for callers to
 * reach directly.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_home_slider.
 */
public abstract class RowHomeSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected RowHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
