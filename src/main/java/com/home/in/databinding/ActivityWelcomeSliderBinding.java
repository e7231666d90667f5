/*
 * Holds final, non-null references to the welcome slider's pager, its circle indicator and the
 * skip and next buttons. A subclass supplies them through the protected constructor, which first
 * hands the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;

/**
 * Binding for activity_welcome_slider.
 */
public abstract class ActivityWelcomeSliderBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CButton next;

  @NonNull
  public final CButton skip;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityWelcomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, CButton next, CButton skip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.next = next;
    this.skip = skip;
    this.viewPager = viewPager;
  }
}
