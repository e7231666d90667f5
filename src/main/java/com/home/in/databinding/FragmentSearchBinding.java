/*
 * Exposes the search screen's back button, search EditText and results RecyclerView as final
 * fields. The constructor assigns each once, from views the subclass has already located.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView foodItems;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, EditText edSearch, RecyclerView foodItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edSearch = edSearch;
    this.foodItems = foodItems;
  }
}
