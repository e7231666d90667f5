package com.home.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;

/**
 * Base type for row_sub_category; it has no variables, only the two views.
 */
public abstract class RowSubCategoryBinding extends ViewDataBinding {

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or root only sizes it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_sub_category, root, attachToRoot, component);
    }

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_sub_category, null, false, component);
    }

    /**
     * Binds the view with the given view bound to it
     */
    public static RowSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given view bound to it
     */
    @Deprecated
    public static RowSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view is not a row_sub_category root.
        return (RowSubCategoryBinding) bind(component, view, R.layout.row_sub_category);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final com.home.in.controls.CTextView title;

    /**
     * mainLayout is the layout root here, so it is handed in as slot 0.
     */
    protected RowSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout mainLayout
            , com.home.in.controls.CTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.title = title;
    }

}
