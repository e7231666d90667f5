/*
 * Holds the privacy-policy layout's back text view and web view as final, non-null fields, set
 * once by the constructor from views a subclass has already found.
 */
package com.home.in.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CTextView;

/**
 * Binding for activity_privacy_policy.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final WebView webView;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }
}
