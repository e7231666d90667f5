/*
 * Holds the three views of a category row, the image, the text and the root LinearLayout, as
 * public final fields; the concrete binding sets them once through the protected constructor,
 * which also passes the binding component, root and field count on to ViewDataBinding.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for row_main_categories.
 */
public abstract class RowMainCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CTextView text;

  protected RowMainCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout mainLayout, CTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
    this.text = text;
  }
}
