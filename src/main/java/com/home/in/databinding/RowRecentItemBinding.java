/*
 * Holds typed references to the twelve views of the row_recent_item layout and a single bindable
 * variable, a Product.Pojo. The concrete subclass reads the favourite flag, image and name from
 * that variable and writes them into the views. Static factories inflate R.layout.row_recent_item
 * or wrap a view already built from it. Each plain factory passes the default binding component to
 * its deprecated overload. Views such as the quantity text, price texts and plus and minus icons
 * are not bound here, so callers fill them in and attach any listeners themselves.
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

public abstract class RowRecentItemBinding extends ViewDataBinding {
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
   * Holds the last product passed to setProduct; subclasses read it when they bind, and it may be
   * null.
   */
  @Bindable
  protected Product.Pojo mProduct;

  /**
   * The concrete subclass passes the views in field order; DisPer and DisPrice keep their
   * capitalised names.
   */
  protected RowRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the product and schedule a rebind; null is accepted, and the bound views
   * then get default values.
   */
  public abstract void setProduct(@Nullable Product.Pojo product);

  @Nullable
  public Product.Pojo getProduct() {
    // Returns the stored value as it is; setting a new product replaces it, and nothing is copied.
    return mProduct;
  }

  @NonNull
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component so that any app-wide component applies to the bound
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned unattached; list adapters usually use this
    // form.
    return ViewDataBinding.<RowRecentItemBinding>inflateInternal(inflater, R.layout.row_recent_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentItemBinding>inflateInternal(inflater, R.layout.row_recent_item, null, false, component);
  }

  public static RowRecentItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_recent_item; the layout id decides which binding
    // class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecentItemBinding)bind(component, view, R.layout.row_recent_item);
  }
}
