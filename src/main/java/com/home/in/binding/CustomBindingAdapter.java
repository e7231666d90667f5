package com.home.in.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapter called by the generated binding classes for product images.
 */
public class CustomBindingAdapter {
    /**
     * Loads the url with Glide; a null url clears the view.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        // Glide ties the load to the view's context, and a new load into a reused view replaces
        // its earlier one.
        Glide.with(view.getContext()).load(url).into(view);
    }
}
