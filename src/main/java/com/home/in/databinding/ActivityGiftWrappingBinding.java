/*
 * Abstract holder for the gift-wrapping screen's back label, SwitchCompat, RecyclerView and
 * addAddress button, handed over by the subclass in alphabetical parameter order. The binding only
 * exposes these views; nothing here sets an adapter on the RecyclerView or listens to the switch.
 */
package com.home.in.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_gift_wrapping.
 */
public abstract class ActivityGiftWrappingBinding extends ViewDataBinding {
  @NonNull
  public final CButton addAddress;

  @NonNull
  public final CTextView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat swGift;

  protected ActivityGiftWrappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CButton addAddress, CTextView back, RecyclerView recyclerView, SwitchCompat swGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.back = back;
    this.recyclerView = recyclerView;
    this.swGift = swGift;
  }
}
