/*
 * Exposes the sub-category layout's back text view and recycler view as final, non-null fields,
 * assigned once in the constructor after a subclass has found both views and passed the local
 * field count on to ViewDataBinding.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for activity_sub_category.
 */
public abstract class ActivitySubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }
}
