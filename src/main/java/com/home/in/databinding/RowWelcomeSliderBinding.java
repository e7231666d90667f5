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
 * Base type for row_welcome_slider; it exposes title and description and declares no variables.
 */
public abstract class RowWelcomeSliderBinding extends ViewDataBinding {

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowWelcomeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowWelcomeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload inflates the same row_welcome_slider layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_welcome_slider, root, attachToRoot, component);
    }

    /**
     * Inflates the view for its xml layout
     */
    @NonNull
    public static RowWelcomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for its xml layout
     */
    @Deprecated
    @NonNull
    public static RowWelcomeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_welcome_slider, null, false, component);
    }

    /**
     * Binds the view with the given view bound to it
     */
    public static RowWelcomeSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view with the given view bound to it
     */
    @Deprecated
    public static RowWelcomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view came from another layout.
        return (RowWelcomeSliderBinding) bind(component, view, R.layout.row_welcome_slider);
    }

    // views
    @NonNull
    public final com.home.in.controls.CTextView description;
    @NonNull
    public final com.home.in.controls.CTextView title;

    /**
     * description is passed before title to match field order, though title holds the lower slot.
     */
    protected RowWelcomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.home.in.controls.CTextView description
            , com.home.in.controls.CTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

}
