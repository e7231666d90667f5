/*
 * Holds direct references to every view of the add-address form: EditTexts for the address parts
 * and notes, the home, work and other buttons, the location and next buttons, and the back text
 * view. All fifteen fields are final and are set once by the protected constructor, whose
 * parameters run in alphabetical order of field name. A subclass must pass the views in exactly
 * that order, because swapped arguments of the same type still compile but bind the wrong view.
 */
package com.home.in.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.home.in.controls.CButton;
import com.home.in.controls.CTextView;

/**
 * Binding for activity_add_address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalNotes;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final EditText apartment;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText avenue;

  @NonNull
  public final CTextView back;

  @NonNull
  public final EditText block;

  @NonNull
  public final EditText floor;

  @NonNull
  public final CButton home;

  @NonNull
  public final EditText house;

  @NonNull
  public final CButton location;

  @NonNull
  public final CButton next;

  @NonNull
  public final CButton other;

  @NonNull
  public final EditText street;

  @NonNull
  public final CButton work;

  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText additionalNotes, EditText addressName, EditText apartment, EditText area, EditText avenue, CTextView back, EditText block, EditText floor, CButton home, EditText house, CButton location, CButton next, CButton other, EditText street, CButton work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalNotes = additionalNotes;
    this.addressName = addressName;
    this.apartment = apartment;
    this.area = area;
    this.avenue = avenue;
    this.back = back;
    this.block = block;
    this.floor = floor;
    this.home = home;
    this.house = house;
    this.location = location;
    this.next = next;
    this.other = other;
    this.street = street;
    this.work = work;
  }
}
