/*
 * Declares the view fields and the product variable for the row_search_item layout, plus static
 * factories that inflate or bind that layout. Each inflate overload ends in inflateInternal with
 * R.layout.row_search_item, and both bind overloads end in the library bind for the same layout.
 * The overloads without a component fill in DataBindingUtil's default component. A concrete
 * subclass supplies the views by position and implements setProduct, while getProduct reads the
 * protected mProduct field that the subclass stores.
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

public abstract class RowSearchItemBinding extends ViewDataBinding {

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters for the inflated view but
        // does not receive it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_search_item, root, attachToRoot, component);
    }

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_search_item, null, false, component);
    }

    /**
     * Binds the view with the given view bound to it
     */
    public static RowSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given view bound to it
     */
    @Deprecated
    public static RowSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated row_search_item view hierarchy under the
        // layout id, then casts it to this type.
        return (RowSearchItemBinding) bind(component, view, R.layout.row_search_item);
    }

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.home.in.controls.CTextView itemName;
    @NonNull
    public final android.widget.LinearLayout mainLayout;

    /**
     * The subclass fills these parameters by position from its bindings array. Reordering them
     * would silently swap views that share a type, or break a cast.
     */
    protected RowSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , com.home.in.controls.CTextView itemName
            , android.widget.LinearLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemName = itemName;
        this.mainLayout = mainLayout;
    }

    // variables
    @Nullable
    @Bindable
    protected Product.Pojo mProduct;

    public abstract void setProduct(@Nullable Product.Pojo product);

    @Nullable
    public Product.Pojo getProduct() {
        return mProduct;
    }
}
