/*
 * Declares ten view fields and a product variable for the row_shimmer layout, with inflate and
 * bind factories for that layout. All four inflate overloads reach inflateInternal with
 * R.layout.row_shimmer, and the forms without a component use DataBindingUtil's default component.
 * Both bind overloads look up the binding for the same layout id. The concrete subclass passes
 * each view by position into the constructor and implements setProduct, and getProduct returns the
 * mProduct field that the subclass writes.
 */
package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.pojo.Product;

public abstract class RowShimmerBinding extends ViewDataBinding {

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_shimmer, root, attachToRoot, component);
    }

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_shimmer, null, false, component);
    }

    /**
     * Binds the view with the given view bound to it
     */
    public static RowShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given view bound to it
     */
    @Deprecated
    public static RowShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for the row_shimmer layout id, and the result is cast to this
        // type.
        return (RowShimmerBinding) bind(component, view, R.layout.row_shimmer);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout cart;
    @NonNull
    public final android.widget.LinearLayout details;
    @NonNull
    public final android.widget.ImageView favourites;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.home.in.controls.CTextView itemName;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.ImageView minus;
    @NonNull
    public final android.widget.ImageView plus;
    @NonNull
    public final com.home.in.controls.CTextView price;
    @NonNull
    public final com.home.in.controls.CTextView quantity;

    /**
     * Parameters run in alphabetical order of field name and are matched by position to the
     * subclass's casts. Several share a type, so a reorder would still compile yet put, say, the
     * minus view into plus.
     */
    protected RowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout cart
            , android.widget.LinearLayout details
            , android.widget.ImageView favourites
            , android.widget.ImageView image
            , com.home.in.controls.CTextView itemName
            , android.widget.LinearLayout mainLayout
            , android.widget.ImageView minus
            , android.widget.ImageView plus
            , com.home.in.controls.CTextView price
            , com.home.in.controls.CTextView quantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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

    // variables
    @Nullable
    @Bindable
    protected Product.Pojo mProduct;

    /**
     * The shown implementation stores the value in mProduct and schedules a rebind. getProduct
     * only reads that field, so it returns the last value set, or null before any set.
     */
    public abstract void setProduct(@Nullable Product.Pojo product);

    @Nullable
    public Product.Pojo getProduct() {
        return mProduct;
    }
}
