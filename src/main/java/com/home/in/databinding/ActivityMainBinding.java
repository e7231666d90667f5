/*
 * Holds final references to the main screen's views: the main_content frame, four LinearLayout
 * entries (llHome, llCategories, llSearch, llProfile) and four ImageViews (explore, categories,
 * search, profile). A subclass constructor passes them in already found, and the fields never
 * change afterwards.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categories;

  @NonNull
  public final ImageView explore;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * main_content keeps the underscore of its layout id, unlike the camel-case names of the other
   * fields.
   */
  @NonNull
  public final FrameLayout main_content;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView search;

  /**
   * Argument order is alphabetical by field name, so main_content sits between llSearch and
   * profile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categories, ImageView explore, LinearLayout llCategories, LinearLayout llHome, LinearLayout llProfile, LinearLayout llSearch, FrameLayout main_content, ImageView profile, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.explore = explore;
    this.llCategories = llCategories;
    this.llHome = llHome;
    this.llProfile = llProfile;
    this.llSearch = llSearch;
    this.main_content = main_content;
    this.profile = profile;
    this.search = search;
  }
}
