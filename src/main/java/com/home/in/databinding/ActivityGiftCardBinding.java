/*
 * Abstract holder for the gift-card screen's twelve views: four EditText inputs, three CButton
 * actions, three CTextView labels, a SwitchCompat and a LinearLayout section. The subclass passes
 * them in alphabetical parameter order, and each final field keeps its view for the binding's
 * life.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_gift_card.
 */
public abstract class ActivityGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final CTextView back;

  @NonNull
  public final CButton done;

  @NonNull
  public final EditText from;

  @NonNull
  public final LinearLayout giftCard;

  @NonNull
  public final CTextView giftOptions;

  @NonNull
  public final CTextView itemName;

  @NonNull
  public final EditText message;

  @NonNull
  public final CButton previous;

  @NonNull
  public final EditText recipientNumber;

  @NonNull
  public final CButton skip;

  @NonNull
  public final SwitchCompat swGift;

  @NonNull
  public final EditText to;

  /**
   * Four EditText and three CButton parameters sit among the others, so the subclass must pair
   * each one with the view of the same id. Otherwise inputs end up swapped without a compile
   * error.
   */
  protected ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView back, CButton done, EditText from, LinearLayout giftCard, CTextView giftOptions, CTextView itemName, EditText message, CButton previous, EditText recipientNumber, CButton skip, SwitchCompat swGift, EditText to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.done = done;
    this.from = from;
    this.giftCard = giftCard;
    this.giftOptions = giftOptions;
    this.itemName = itemName;
    this.message = message;
    this.previous = previous;
    this.recipientNumber = recipientNumber;
    this.skip = skip;
    this.swGift = swGift;
    this.to = to;
  }
}
