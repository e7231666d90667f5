/*
 * Maps the app's data-binding layouts to their binding classes, so that androidx data binding can
 * build the right ViewDataBinding for an inflated view. A layout resource id is first turned into
 * a private code from 1 to 64 through a static SparseIntArray. A switch on that code then checks
 * the root view's tag against the one string expected for that layout and constructs the matching
 * binding. A second static table runs the other way, from those tag strings back to resource ids,
 * and a third turns binding-variable ids into names. The tables are filled in static initializers
 * and only read afterwards, so each new layout needs matching entries in both layout tables and a
 * case in the single-view switch.
 */
package com.home.in;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.in.databinding.ActivityAboutBindingImpl;
import com.home.in.databinding.ActivityAddAddressBindingImpl;
import com.home.in.databinding.ActivityAddressListBindingImpl;
import com.home.in.databinding.ActivityCartBindingImpl;
import com.home.in.databinding.ActivityCategoryDetailBindingImpl;
import com.home.in.databinding.ActivityChangePasswordBindingImpl;
import com.home.in.databinding.ActivityCheckoutBindingImpl;
import com.home.in.databinding.ActivityEmailSentBindingImpl;
import com.home.in.databinding.ActivityExpressCheckoutBindingImpl;
import com.home.in.databinding.ActivityFilterBindingImpl;
import com.home.in.databinding.ActivityForgotPasswordBindingImpl;
import com.home.in.databinding.ActivityGettingStartedBindingImpl;
import com.home.in.databinding.ActivityGiftCardBindingImpl;
import com.home.in.databinding.ActivityGiftWrappingBindingImpl;
import com.home.in.databinding.ActivityGiftWrappingSelectionBindingImpl;
import com.home.in.databinding.ActivityHelpSupportBindingImpl;
import com.home.in.databinding.ActivityItemDetailBindingImpl;
import com.home.in.databinding.ActivityLanguageBindingImpl;
import com.home.in.databinding.ActivityLocationBindingImpl;
import com.home.in.databinding.ActivityLoginBindingImpl;
import com.home.in.databinding.ActivityLoginWithMobileNumberBindingImpl;
import com.home.in.databinding.ActivityMainBindingImpl;
import com.home.in.databinding.ActivityOrderBindingImpl;
import com.home.in.databinding.ActivityOrderPlacedBindingImpl;
import com.home.in.databinding.ActivityPrivacyPolicyBindingImpl;
import com.home.in.databinding.ActivitySignUpBindingImpl;
import com.home.in.databinding.ActivitySignUpWithMobileNumberBindingImpl;
import com.home.in.databinding.ActivitySubCategoryBindingImpl;
import com.home.in.databinding.ActivityTermsAndConditionsBindingImpl;
import com.home.in.databinding.ActivityUserProfileBindingImpl;
import com.home.in.databinding.ActivityVerificationBindingImpl;
import com.home.in.databinding.ActivityWelcomeSliderBindingImpl;
import com.home.in.databinding.DialogCountryCodeBindingImpl;
import com.home.in.databinding.DialogGiftMessageBindingImpl;
import com.home.in.databinding.DialogPromoCodeBindingImpl;
import com.home.in.databinding.FragmentCategoriesBindingImpl;
import com.home.in.databinding.FragmentExploreBindingImpl;
import com.home.in.databinding.FragmentFavouriteBindingImpl;
import com.home.in.databinding.FragmentNotificationsBindingImpl;
import com.home.in.databinding.FragmentOrdersBindingImpl;
import com.home.in.databinding.FragmentProfileBindingImpl;
import com.home.in.databinding.FragmentSearchBindingImpl;
import com.home.in.databinding.RowAddressBindingImpl;
import com.home.in.databinding.RowCartItemBindingImpl;
import com.home.in.databinding.RowCategoriesBindingImpl;
import com.home.in.databinding.RowCheckoutCartItemBindingImpl;
import com.home.in.databinding.RowCountryBindingImpl;
import com.home.in.databinding.RowFoodItemBindingImpl;
import com.home.in.databinding.RowGiftWrappingBindingImpl;
import com.home.in.databinding.RowGiftWrappingItemBindingImpl;
import com.home.in.databinding.RowHomeBindingImpl;
import com.home.in.databinding.RowHomeSliderBindingImpl;
import com.home.in.databinding.RowImagesBindingImpl;
import com.home.in.databinding.RowItemBindingImpl;
import com.home.in.databinding.RowMainCategoriesBindingImpl;
import com.home.in.databinding.RowNotificationBindingImpl;
import com.home.in.databinding.RowOrderBindingImpl;
import com.home.in.databinding.RowOrderItemBindingImpl;
import com.home.in.databinding.RowRecentItemBindingImpl;
import com.home.in.databinding.RowSearchHomeBindingImpl;
import com.home.in.databinding.RowSearchItemBindingImpl;
import com.home.in.databinding.RowShimmerBindingImpl;
import com.home.in.databinding.RowSubCategoryBindingImpl;
import com.home.in.databinding.RowWelcomeSliderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper. All lookup state is static, so instances
 * hold no fields of their own and any two instances give the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 64 with no gaps, one per layout. The value 0 is never used as a
   * code because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "layout not registered here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

  private static final int LAYOUT_ACTIVITYEMAILSENT = 8;

  private static final int LAYOUT_ACTIVITYEXPRESSCHECKOUT = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGETTINGSTARTED = 12;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 13;

  private static final int LAYOUT_ACTIVITYGIFTWRAPPING = 14;

  private static final int LAYOUT_ACTIVITYGIFTWRAPPINGSELECTION = 15;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 16;

  private static final int LAYOUT_ACTIVITYITEMDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 18;

  private static final int LAYOUT_ACTIVITYLOCATION = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYORDER = 23;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 24;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 25;

  private static final int LAYOUT_ACTIVITYSIGNUP = 26;

  private static final int LAYOUT_ACTIVITYSIGNUPWITHMOBILENUMBER = 27;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 28;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 29;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 30;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 31;

  private static final int LAYOUT_ACTIVITYWELCOMESLIDER = 32;

  /**
   * Codes 33 to 35 belong to the dialog layouts. A code only has to be positive and different from
   * every other code: the switch matches on value, so the grouping and order of the numbers have
   * no effect on behaviour.
   */
  private static final int LAYOUT_DIALOGCOUNTRYCODE = 33;

  private static final int LAYOUT_DIALOGGIFTMESSAGE = 34;

  private static final int LAYOUT_DIALOGPROMOCODE = 35;

  /**
   * The codes never leave this class. getDataBinder turns them straight back into binding classes,
   * and getLayoutId returns real R.layout ids rather than codes, so renumbering them changes
   * nothing outside this file as long as the table and the switch change together.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIES = 36;

  private static final int LAYOUT_FRAGMENTEXPLORE = 37;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 39;

  private static final int LAYOUT_FRAGMENTORDERS = 40;

  private static final int LAYOUT_FRAGMENTPROFILE = 41;

  private static final int LAYOUT_FRAGMENTSEARCH = 42;

  /**
   * Codes 43 to 64 belong to the row layouts. Each row gets its own code and its own case because
   * each code selects exactly one binding class and one expected tag string.
   */
  private static final int LAYOUT_ROWADDRESS = 43;

  private static final int LAYOUT_ROWCARTITEM = 44;

  private static final int LAYOUT_ROWCATEGORIES = 45;

  private static final int LAYOUT_ROWCHECKOUTCARTITEM = 46;

  private static final int LAYOUT_ROWCOUNTRY = 47;

  private static final int LAYOUT_ROWFOODITEM = 48;

  private static final int LAYOUT_ROWGIFTWRAPPING = 49;

  private static final int LAYOUT_ROWGIFTWRAPPINGITEM = 50;

  private static final int LAYOUT_ROWHOME = 51;

  private static final int LAYOUT_ROWHOMESLIDER = 52;

  private static final int LAYOUT_ROWIMAGES = 53;

  private static final int LAYOUT_ROWITEM = 54;

  private static final int LAYOUT_ROWMAINCATEGORIES = 55;

  private static final int LAYOUT_ROWNOTIFICATION = 56;

  private static final int LAYOUT_ROWORDER = 57;

  private static final int LAYOUT_ROWORDERITEM = 58;

  private static final int LAYOUT_ROWRECENTITEM = 59;

  private static final int LAYOUT_ROWSEARCHHOME = 60;

  private static final int LAYOUT_ROWSEARCHITEM = 61;

  private static final int LAYOUT_ROWSHIMMER = 62;

  private static final int LAYOUT_ROWSUBCATEGORY = 63;

  /**
   * 64 is both the highest code and the number of layouts, which matches the initial capacity
   * given to both layout tables. A table filled past its initial capacity just grows, so that
   * number is a sizing hint, not a limit.
   */
  private static final int LAYOUT_ROWWELCOMESLIDER = 64;

  /**
   * Maps an R.layout resource id to an internal code. Resource ids are large, scattered ints, so a
   * SparseIntArray keyed on them avoids boxing the keys and values that a HashMap<Integer,
   * Integer> would need. A missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class initializes, which happens before any method of this class can read
    // the table. A layout left out here makes getDataBinder return null for it even if its switch
    // case exists, because the code lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_sent, LAYOUT_ACTIVITYEMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_checkout, LAYOUT_ACTIVITYEXPRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getting_started, LAYOUT_ACTIVITYGETTINGSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wrapping, LAYOUT_ACTIVITYGIFTWRAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wrapping_selection, LAYOUT_ACTIVITYGIFTWRAPPINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_mobile_number, LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_with_mobile_number, LAYOUT_ACTIVITYSIGNUPWITHMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_slider, LAYOUT_ACTIVITYWELCOMESLIDER);
    // Dialog, fragment and row layouts go into the same table as the activities. The lookup uses
    // only the resource id, so the prefix in a resource name has no bearing on how the layout is
    // handled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_message, LAYOUT_DIALOGGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart_item, LAYOUT_ROWCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_categories, LAYOUT_ROWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkout_cart_item, LAYOUT_ROWCHECKOUTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_food_item, LAYOUT_ROWFOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_wrapping, LAYOUT_ROWGIFTWRAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_wrapping_item, LAYOUT_ROWGIFTWRAPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home, LAYOUT_ROWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_slider, LAYOUT_ROWHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_images, LAYOUT_ROWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item, LAYOUT_ROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_categories, LAYOUT_ROWMAINCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order, LAYOUT_ROWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_item, LAYOUT_ROWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_item, LAYOUT_ROWRECENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_home, LAYOUT_ROWSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_item, LAYOUT_ROWSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer, LAYOUT_ROWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_category, LAYOUT_ROWSUBCATEGORY);
    // The last put brings the table to 64 entries. A repeated resource id key would overwrite the
    // earlier code instead of adding a row, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_welcome_slider, LAYOUT_ROWWELCOMESLIDER);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.row_cart_item looks up to
   * code 44, the switch lands on LAYOUT_ROWCARTITEM, and a view tagged "layout/row_cart_item_0"
   * yields a new RowCartItemBindingImpl over that view and component. A layoutId that is not in
   * the table returns null without touching the view. A registered layout whose view has no tag
   * throws RuntimeException, and any other tag value throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, which no internal code uses, so the positive test
    // below is what separates registered layouts from unregistered ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. A view without a tag from
      // an unregistered layout therefore gets a null result instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string by calling equals on the literal, so a
      // tag of a non-String type just fails the match and reaches that case's throw. Every case
      // either returns or throws, so none falls through into the next. Since the table yields only
      // codes 1 to 64 and each has a case, no default branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The expected tag is "layout/" followed by the layout name and "_0". The same strings
          // are the keys of InnerLayoutIdLookup, so a tag accepted here also resolves back to
          // R.layout.activity_about in getLayoutId.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag is present but belongs to some other layout, for example a view
          // inflated from activity_cart passed with the activity_about id. The message includes
          // the received tag, converted through its toString, so the mismatch is visible in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSENT: {
          if ("layout/activity_email_sent_0".equals(tag)) {
            return new ActivityEmailSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSCHECKOUT: {
          if ("layout/activity_express_checkout_0".equals(tag)) {
            return new ActivityExpressCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETTINGSTARTED: {
          if ("layout/activity_getting_started_0".equals(tag)) {
            return new ActivityGettingStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_getting_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARD: {
          if ("layout/activity_gift_card_0".equals(tag)) {
            return new ActivityGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTWRAPPING: {
          if ("layout/activity_gift_wrapping_0".equals(tag)) {
            return new ActivityGiftWrappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wrapping is invalid. Received: " + tag);
        }
        // This is a separate layout from activity_gift_wrapping even though its name starts the
        // same way. equals compares the whole string, so a view tagged
        // "layout/activity_gift_wrapping_0" is rejected here rather than accepted as a prefix
        // match.
        case  LAYOUT_ACTIVITYGIFTWRAPPINGSELECTION: {
          if ("layout/activity_gift_wrapping_selection_0".equals(tag)) {
            return new ActivityGiftWrappingSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wrapping_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSUPPORT: {
          if ("layout/activity_help_support_0".equals(tag)) {
            return new ActivityHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAIL: {
          if ("layout/activity_item_detail_0".equals(tag)) {
            return new ActivityItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Kept apart from the plain login case above. Passing this layout id with a view tagged
        // "layout/activity_login_0" throws, because only the full "_with_mobile_number" tag
        // matches.
        case  LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER: {
          if ("layout/activity_login_with_mobile_number_0".equals(tag)) {
            return new ActivityLoginWithMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACED: {
          if ("layout/activity_order_placed_0".equals(tag)) {
            return new ActivityOrderPlacedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        // As with the login pair, the sign-up and mobile-number sign-up layouts share a name
        // prefix but have distinct codes, distinct tags and distinct binding classes, and none of
        // them accepts another's view.
        case  LAYOUT_ACTIVITYSIGNUPWITHMOBILENUMBER: {
          if ("layout/activity_sign_up_with_mobile_number_0".equals(tag)) {
            return new ActivitySignUpWithMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_with_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESLIDER: {
          if ("layout/activity_welcome_slider_0".equals(tag)) {
            return new ActivityWelcomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_slider is invalid. Received: " + tag);
        }
        // Dialog content views go through this same single-view path. The caller has to pass
        // R.layout.dialog_country_code as layoutId together with a root view tagged
        // "layout/dialog_country_code_0", otherwise this method returns null or throws.
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTMESSAGE: {
          if ("layout/dialog_gift_message_0".equals(tag)) {
            return new DialogGiftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODE: {
          if ("layout/dialog_promo_code_0".equals(tag)) {
            return new DialogPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDRESS: {
          if ("layout/row_address_0".equals(tag)) {
            return new RowAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARTITEM: {
          if ("layout/row_cart_item_0".equals(tag)) {
            return new RowCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORIES: {
          if ("layout/row_categories_0".equals(tag)) {
            return new RowCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_categories is invalid. Received: " + tag);
        }
        // row_checkout_cart_item and row_cart_item are separate layouts with separate bindings. A
        // cart-row view passed with the checkout-row layout id throws here because its tag lacks
        // the "checkout_" part.
        case  LAYOUT_ROWCHECKOUTCARTITEM: {
          if ("layout/row_checkout_cart_item_0".equals(tag)) {
            return new RowCheckoutCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checkout_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNTRY: {
          if ("layout/row_country_0".equals(tag)) {
            return new RowCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOODITEM: {
          if ("layout/row_food_item_0".equals(tag)) {
            return new RowFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_food_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFTWRAPPING: {
          if ("layout/row_gift_wrapping_0".equals(tag)) {
            return new RowGiftWrappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift_wrapping is invalid. Received: " + tag);
        }
        // The tag "layout/row_gift_wrapping_0" does not match here. Only the full "_item" tag
        // selects RowGiftWrappingItemBindingImpl, so each of the two gift-wrapping rows needs its
        // own layout id.
        case  LAYOUT_ROWGIFTWRAPPINGITEM: {
          if ("layout/row_gift_wrapping_item_0".equals(tag)) {
            return new RowGiftWrappingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift_wrapping_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOME: {
          if ("layout/row_home_0".equals(tag)) {
            return new RowHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home is invalid. Received: " + tag);
        }
        // row_home_slider has its own code, 52, separate from row_home's 51. Which of the two
        // bindings is built depends only on the layoutId passed in and then on an exact tag match.
        case  LAYOUT_ROWHOMESLIDER: {
          if ("layout/row_home_slider_0".equals(tag)) {
            return new RowHomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGES: {
          if ("layout/row_images_0".equals(tag)) {
            return new RowImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEM: {
          if ("layout/row_item_0".equals(tag)) {
            return new RowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINCATEGORIES: {
          if ("layout/row_main_categories_0".equals(tag)) {
            return new RowMainCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDER: {
          if ("layout/row_order_0".equals(tag)) {
            return new RowOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order is invalid. Received: " + tag);
        }
        // row_order_item is matched separately from row_order. A tag from an order row passed with
        // this id lands in the throw below, and the message names row_order_item as the layout
        // whose tag was invalid.
        case  LAYOUT_ROWORDERITEM: {
          if ("layout/row_order_item_0".equals(tag)) {
            return new RowOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTITEM: {
          if ("layout/row_recent_item_0".equals(tag)) {
            return new RowRecentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHHOME: {
          if ("layout/row_search_home_0".equals(tag)) {
            return new RowSearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHITEM: {
          if ("layout/row_search_item_0".equals(tag)) {
            return new RowSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIMMER: {
          if ("layout/row_shimmer_0".equals(tag)) {
            return new RowShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATEGORY: {
          if ("layout/row_sub_category_0".equals(tag)) {
            return new RowSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_category is invalid. Received: " + tag);
        }
        // This is the last case, for code 64, the highest value the table can return. Every code
        // that reaches the switch therefore has a case.
        case  LAYOUT_ROWWELCOMESLIDER: {
          if ("layout/row_welcome_slider_0".equals(tag)) {
            return new RowWelcomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_welcome_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, because every registered code returns
    // or throws inside the switch. The null result tells the caller that this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Variant that takes a binding spanning several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. A registered layout whose first view has no tag throws,
      // even though the switch below builds nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check every call ends at the null return
      // below. All 64 layouts are built only through the single-view method above.
      switch(localizedLayoutId) {
      }
    }
    // Every call that gets past the null-or-empty check ends here, unless the tag check above
    // throws first.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout id. For example, "layout/row_item_0" gives
   * R.layout.row_item, while a null tag or one not in the table, such as "layout/row_item_1",
   * gives 0, the value used for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a missing key. Unboxing that null straight into an int would
    // throw NullPointerException, so the value is tested before the conversion.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all" and 1 gives "product". The
   * SparseArray returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The only entry is the androidx base adapters mapper,
   * created fresh on each call, and the list's capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested class defers building the name table until convertBrIdToString first touches sKeys,
   * because Java initializes a nested static class on its first active use rather than together
   * with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids and values are their names. The capacity of 3 is only a
     * starting size, and the table holds two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "product");
    }
  }

  /**
   * Reverse of the other layout table, combined with the switch's tag strings. Each key is a tag
   * that getDataBinder accepts, and each value is the R.layout id paired with it, so the two
   * directions agree only while both tables and the switch are edited together. Like
   * InnerBrLookup, it is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 64 is the initial bucket capacity, not a fixed size. With HashMap's default load factor
     * of 0.75 the table resizes once after 48 entries, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // The fully qualified R references resolve to the same resource ids as the bare R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since this class lives in package com.home.in.
      sKeys.put("layout/activity_about_0", com.home.in.R.layout.activity_about);
      sKeys.put("layout/activity_add_address_0", com.home.in.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.home.in.R.layout.activity_address_list);
      sKeys.put("layout/activity_cart_0", com.home.in.R.layout.activity_cart);
      sKeys.put("layout/activity_category_detail_0", com.home.in.R.layout.activity_category_detail);
      sKeys.put("layout/activity_change_password_0", com.home.in.R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_0", com.home.in.R.layout.activity_checkout);
      sKeys.put("layout/activity_email_sent_0", com.home.in.R.layout.activity_email_sent);
      sKeys.put("layout/activity_express_checkout_0", com.home.in.R.layout.activity_express_checkout);
      sKeys.put("layout/activity_filter_0", com.home.in.R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", com.home.in.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_getting_started_0", com.home.in.R.layout.activity_getting_started);
      sKeys.put("layout/activity_gift_card_0", com.home.in.R.layout.activity_gift_card);
      sKeys.put("layout/activity_gift_wrapping_0", com.home.in.R.layout.activity_gift_wrapping);
      sKeys.put("layout/activity_gift_wrapping_selection_0", com.home.in.R.layout.activity_gift_wrapping_selection);
      sKeys.put("layout/activity_help_support_0", com.home.in.R.layout.activity_help_support);
      sKeys.put("layout/activity_item_detail_0", com.home.in.R.layout.activity_item_detail);
      sKeys.put("layout/activity_language_0", com.home.in.R.layout.activity_language);
      sKeys.put("layout/activity_location_0", com.home.in.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.home.in.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_mobile_number_0", com.home.in.R.layout.activity_login_with_mobile_number);
      sKeys.put("layout/activity_main_0", com.home.in.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.home.in.R.layout.activity_order);
      sKeys.put("layout/activity_order_placed_0", com.home.in.R.layout.activity_order_placed);
      sKeys.put("layout/activity_privacy_policy_0", com.home.in.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_sign_up_0", com.home.in.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_with_mobile_number_0", com.home.in.R.layout.activity_sign_up_with_mobile_number);
      sKeys.put("layout/activity_sub_category_0", com.home.in.R.layout.activity_sub_category);
      sKeys.put("layout/activity_terms_and_conditions_0", com.home.in.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_user_profile_0", com.home.in.R.layout.activity_user_profile);
      sKeys.put("layout/activity_verification_0", com.home.in.R.layout.activity_verification);
      sKeys.put("layout/activity_welcome_slider_0", com.home.in.R.layout.activity_welcome_slider);
      // The dialog tags follow the same "layout/" plus name plus "_0" pattern as the activities. A
      // key that differs from the switch literal in case, spelling or suffix would make
      // getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/dialog_country_code_0", com.home.in.R.layout.dialog_country_code);
      sKeys.put("layout/dialog_gift_message_0", com.home.in.R.layout.dialog_gift_message);
      sKeys.put("layout/dialog_promo_code_0", com.home.in.R.layout.dialog_promo_code);
      sKeys.put("layout/fragment_categories_0", com.home.in.R.layout.fragment_categories);
      sKeys.put("layout/fragment_explore_0", com.home.in.R.layout.fragment_explore);
      sKeys.put("layout/fragment_favourite_0", com.home.in.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_notifications_0", com.home.in.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_orders_0", com.home.in.R.layout.fragment_orders);
      sKeys.put("layout/fragment_profile_0", com.home.in.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.home.in.R.layout.fragment_search);
      sKeys.put("layout/row_address_0", com.home.in.R.layout.row_address);
      sKeys.put("layout/row_cart_item_0", com.home.in.R.layout.row_cart_item);
      sKeys.put("layout/row_categories_0", com.home.in.R.layout.row_categories);
      sKeys.put("layout/row_checkout_cart_item_0", com.home.in.R.layout.row_checkout_cart_item);
      sKeys.put("layout/row_country_0", com.home.in.R.layout.row_country);
      sKeys.put("layout/row_food_item_0", com.home.in.R.layout.row_food_item);
      sKeys.put("layout/row_gift_wrapping_0", com.home.in.R.layout.row_gift_wrapping);
      sKeys.put("layout/row_gift_wrapping_item_0", com.home.in.R.layout.row_gift_wrapping_item);
      sKeys.put("layout/row_home_0", com.home.in.R.layout.row_home);
      sKeys.put("layout/row_home_slider_0", com.home.in.R.layout.row_home_slider);
      sKeys.put("layout/row_images_0", com.home.in.R.layout.row_images);
      sKeys.put("layout/row_item_0", com.home.in.R.layout.row_item);
      sKeys.put("layout/row_main_categories_0", com.home.in.R.layout.row_main_categories);
      sKeys.put("layout/row_notification_0", com.home.in.R.layout.row_notification);
      sKeys.put("layout/row_order_0", com.home.in.R.layout.row_order);
      sKeys.put("layout/row_order_item_0", com.home.in.R.layout.row_order_item);
      sKeys.put("layout/row_recent_item_0", com.home.in.R.layout.row_recent_item);
      sKeys.put("layout/row_search_home_0", com.home.in.R.layout.row_search_home);
      sKeys.put("layout/row_search_item_0", com.home.in.R.layout.row_search_item);
      sKeys.put("layout/row_shimmer_0", com.home.in.R.layout.row_shimmer);
      sKeys.put("layout/row_sub_category_0", com.home.in.R.layout.row_sub_category);
      // The last key brings the map to 64 entries, one for each internal code. A layout added to
      // the other table and to the switch but not here still binds, but getLayoutId returns 0 for
      // its tag.
      sKeys.put("layout/row_welcome_slider_0", com.home.in.R.layout.row_welcome_slider);
    }
  }
}
