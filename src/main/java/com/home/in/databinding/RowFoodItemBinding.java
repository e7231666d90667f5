/*
 * Exposes typed references to the twelve views of the food item row layout, a bindable product
 * that the layout's expressions read, and inflate and bind factories for row_food_item. Callers
 * pass the product through the abstract setProduct. The concrete subclass implements it by storing
 * the value in mProduct and scheduling a rebind. getProduct returns the last stored value, or null
 * before any call. The overloads without a component forward to the deprecated ones with the
 * default component.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.controls.CTextView;
import com.home.in.pojo.Product;

public abstract class RowFoodItemBinding extends ViewDataBinding {
  @NonNull
  public final CTextView DisPer;

  @NonNull
  public final CTextView DisPrice;

  @NonNull
  public final LinearLayout cart;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView favourites;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView quantity;

  @Bindable
  protected Product.Pojo mProduct;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; zero is passed for
   * this layout.
   */
  protected RowFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView DisPer, CTextView DisPrice, LinearLayout cart, LinearLayout details,
      ImageView favourites, ImageView image, CTextView itemName, LinearLayout mainLayout,
      ImageView minus, ImageView plus, CTextView price, CTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DisPer = DisPer;
    this.DisPrice = DisPrice;
    this.cart = cart;
    this.details = details;
    this.favourites = favourites;
    this.image = image;
    this.itemName = itemName;
    this.mainLayout = mainLayout;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.quantity = quantity;
  }

  /**
   * Null is accepted; the concrete subclass then binds null text, a null image source and the
   * unliked icon.
   */
  public abstract void setProduct(@Nullable Product.Pojo product);

  @Nullable
  public Product.Pojo getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_food_item, adds it to root only when attachToRoot is true, and returns the
    // binding for its root.
    return ViewDataBinding.<RowFoodItemBinding>inflateInternal(inflater, R.layout.row_food_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are created for the root, so the caller supplies them
    // when adding the view.
    return ViewDataBinding.<RowFoodItemBinding>inflateInternal(inflater, R.layout.row_food_item, null, false, component);
  }

  public static RowFoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_food_item layout; the result is cast to this
    // type.
    return (RowFoodItemBinding)bind(component, view, R.layout.row_food_item);
  }
}
