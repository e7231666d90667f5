/*
 * Exposes nine views of the explore screen as final, non-null fields: the llSearch layout with its
 * search and filter controls, the cart frame and its count label, a shimmer layout and its
 * ShimmerFrameLayout, a data layout and the vegetables list. A subclass passes all nine to the
 * protected constructor. That constructor first gives ViewDataBinding the component, root and
 * observed-field count, then assigns each field once.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for fragment_explore.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cart;

  @NonNull
  public final CTextView cartCount;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final CTextView ivFilter;

  @NonNull
  public final CTextView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView vegetables;

  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cart, CTextView cartCount, LinearLayout data, CTextView ivFilter, CTextView ivSearch, LinearLayout llSearch, LinearLayout shimmer, ShimmerFrameLayout shimmerViewContainer, RecyclerView vegetables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartCount = cartCount;
    this.data = data;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.vegetables = vegetables;
  }
}
