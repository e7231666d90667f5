/*
 * Exposes every view of the item-detail layout as a final public field, plus one bindable product
 * slot. A subclass constructor supplies the views, already found in the inflated tree, in the
 * parameter order below. setProduct, implemented by that subclass, stores the product and triggers
 * a rebind, and getProduct reads it back.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;
import com.home.in.pojo.Product;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_item_detail; favourites, itemName and description are driven by the
 * product variable, the other views are set by ItemDetailActivity.
 */
public abstract class ActivityItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final FrameLayout cart;

  @NonNull
  public final CTextView cartCount;

  @NonNull
  public final LinearLayout cartL;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final CTextView description;

  @NonNull
  public final ImageView favourites;

  @NonNull
  public final ViewPager image;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final CTextView minus;

  @NonNull
  public final CTextView plus;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView quantity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CButton toCart;

  @NonNull
  public final CTextView tvAddToCart;

  @NonNull
  public final CTextView tvRecent;

  /**
   * Written only through setProduct. The binding pass copies it into a local, so favourites,
   * itemName and description all draw from the same object.
   */
  @Bindable
  protected Product.Pojo mProduct;

  /**
   * Parameters follow alphabetical name order, not slot order. A new view must be inserted here
   * and in the subclass call at the matching position. The subclass passes 0 for _localFieldCount,
   * so no observable fields are watched.
   */
  protected ActivityItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, FrameLayout cart, CTextView cartCount, LinearLayout cartL,
      LinearLayout data, CTextView description, ImageView favourites, ViewPager image,
      CircleIndicator indicator, CTextView itemName, CTextView minus, CTextView plus,
      CTextView price, CTextView quantity, RecyclerView recyclerView, LinearLayout shimmer,
      ShimmerFrameLayout shimmerViewContainer, CButton toCart, CTextView tvAddToCart,
      CTextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cart = cart;
    this.cartCount = cartCount;
    this.cartL = cartL;
    this.data = data;
    this.description = description;
    this.favourites = favourites;
    this.image = image;
    this.indicator = indicator;
    this.itemName = itemName;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.quantity = quantity;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toCart = toCart;
    this.tvAddToCart = tvAddToCart;
    this.tvRecent = tvRecent;
  }

  /**
   * Implementations must store the product and request a rebind. Passing null leaves the
   * product-driven texts empty and the unliked icon.
   */
  public abstract void setProduct(@Nullable Product.Pojo product);

  @Nullable
  public Product.Pojo getProduct() {
    // Returns null until setProduct has been called, and afterwards whatever was last passed,
    // including null.
    return mProduct;
  }
}
