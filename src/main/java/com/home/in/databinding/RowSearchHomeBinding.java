/*
 * Holds typed references to the five views of the row_search_home layout: an image, a title text,
 * a viewVeg text, a RecyclerView named vegetables and the mainLayout container. It also has static
 * factories that inflate that layout or wrap a view already built from it. Each plain factory
 * forwards the default binding component to its deprecated overload, which hands
 * R.layout.row_search_home to the library's inflateInternal or bind. A concrete subclass then
 * fills the final fields through the protected constructor. No variables are declared, so callers
 * set the texts and image and attach an adapter to vegetables themselves.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.home.in.R;
import com.home.in.controls.CTextView;

public abstract class RowSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView title;

  @NonNull
  public final RecyclerView vegetables;

  @NonNull
  public final CTextView viewVeg;

  /**
   * The concrete subclass calls this with views it found by id, in field order; _localFieldCount
   * is the number of observed fields it tracks.
   */
  protected RowSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout mainLayout, CTextView title, RecyclerView vegetables,
      CTextView viewVeg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
    this.title = title;
    this.vegetables = vegetables;
    this.viewVeg = viewVeg;
  }

  @NonNull
  public static RowSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so any app-wide component applies to the views
    // built here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned detached and root only supplies layout params;
    // with true, the row is added to root.
    return ViewDataBinding.<RowSearchHomeBinding>inflateInternal(inflater, R.layout.row_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload passes a null root and attachToRoot false, so the caller must add
    // the returned view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchHomeBinding>inflateInternal(inflater, R.layout.row_search_home, null, false, component);
  }

  public static RowSearchHomeBinding bind(@NonNull View view) {
    // Wraps a view inflated from row_search_home, for example one recycled by a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id passed along decides which binding
    // class is created.
    return (RowSearchHomeBinding)bind(component, view, R.layout.row_search_home);
  }
}
