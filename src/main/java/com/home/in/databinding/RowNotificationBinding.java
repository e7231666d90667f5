/*
 * Holds typed references to the three views of the row_notification layout, and static factories
 * that either inflate that layout or wrap a view already inflated from it. Each plain factory
 * passes the default binding component on to its deprecated overload. That overload hands the
 * layout id to the library's inflateInternal or bind, and the concrete subclass then fills the
 * final view fields through the protected constructor. The layout declares no variables, so
 * callers set the text of these views themselves.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.controls.CTextView;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CTextView date;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView text;

  /**
   * The concrete subclass calls this with views it has already located; _localFieldCount is the
   * number of observed fields it tracks, and that subclass passes zero.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView date, LinearLayout mainLayout, CTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.mainLayout = mainLayout;
    this.text = text;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that any binding component installed app-wide also
    // applies to views built here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater; with attachToRoot false, the caller
    // must add the returned root view to a parent.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the deprecated overload passes a null root and attachToRoot false,
    // so the row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    // Use this on a view inflated from row_notification, for example a recycled item view; the
    // layout id fixes which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
