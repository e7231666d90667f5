/*
 * Exposes a product card's views as final fields and holds the Product.Pojo the card shows. The
 * constructor takes the twelve views the subclass has already located. setProduct, left to the
 * subclass, stores the product and schedules the update of the image, name and favourite icon.
 * getProduct returns whatever was last stored, or null before any set.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;
import com.home.in.pojo.Product;

/**
 * Binding for row_item, the same views as row_food_item; favourites, image and itemName are
 * driven by the product variable.
 */
public abstract class RowItemBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setProduct and read during executeBindings. It stays null until a
   * product is set.
   */
  @Bindable
  protected Product.Pojo mProduct;

  protected RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store into mProduct, because getProduct reads only that field.
   */
  public abstract void setProduct(@Nullable Product.Pojo product);

  @Nullable
  public Product.Pojo getProduct() {
    return mProduct;
  }
}
