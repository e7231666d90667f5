/*
 * Holds the category-detail screen's views. These are back and title, a cart FrameLayout with
 * cartCount, a search EditText with ivSearch, ivCancel and ivFilter, two RecyclerViews
 * (recyclerView and items), and the shimmer, shimmerViewContainer and data containers. Every field
 * is final and is assigned once in the protected constructor.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for activity_category_detail.
 */
public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final FrameLayout cart;

  @NonNull
  public final CTextView cartCount;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final CTextView ivCancel;

  @NonNull
  public final CTextView ivFilter;

  @NonNull
  public final CTextView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CTextView title;

  /**
   * The thirteen parameters are in alphabetical order of field name. items and recyclerView are
   * both RecyclerViews, and data and shimmer are both LinearLayouts, so a subclass that swaps
   * either pair still compiles but binds the wrong view.
   */
  protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, FrameLayout cart, CTextView cartCount, LinearLayout data, RecyclerView items, CTextView ivCancel, CTextView ivFilter, CTextView ivSearch, RecyclerView recyclerView, EditText search, LinearLayout shimmer, ShimmerFrameLayout shimmerViewContainer, CTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cart = cart;
    this.cartCount = cartCount;
    this.data = data;
    this.items = items;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
  }
}
