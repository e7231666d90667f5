/*
 * Keeps the notifications screen's back control and a RecyclerView named foodItems as final,
 * non-null fields. Both are set once by the protected constructor after ViewDataBinding takes the
 * component, root and observed-field count.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for fragment_notifications.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final RecyclerView foodItems;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, RecyclerView foodItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.foodItems = foodItems;
  }
}
