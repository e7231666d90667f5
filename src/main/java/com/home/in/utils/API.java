/*
 * Retrofit interface declaring the backend's HTTP calls for catalogue listing, sign-in and
 * profile, addresses and areas, cart, gift wrapping, orders, search and static pages. Each path is
 * relative and resolves against the base URL of the Retrofit instance that builds the interface.
 * Every method returns a Call<ResponseBody>, so callers get the raw body and parse it themselves,
 * and each Call can be executed or enqueued only once. Most POST calls are form-encoded: each
 * @Field becomes one form field, and numbers are sent in their string form.
 */
package com.home.in.utils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface API
{
    String URLPrefix = "";

    /**
     * A POST method with no parameters, like this one, sends an empty request body.
     */
    @POST("listing/category")
    Call<ResponseBody> category();

    /**
     * Shares the listing/category_product path with category_product but sends only user_id and
     * is_featured.
     */
    @FormUrlEncoded
    @POST("listing/category_product")
    Call<ResponseBody> category_wise_product(@Field("user_id") String user_id, @Field("is_featured") String is_featured);

    @FormUrlEncoded
    @POST("listing/sub_category")
    Call<ResponseBody> sub_category(@Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("listing/category_product")
    Call<ResponseBody> category_product(@Field("category_id") String category_id, @Field("sub_category_id") String sub_category_id, @Field("brand_id") String brand_id, @Field("start_price") String start_price, @Field("end_price") String end_price, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("listing/recent_view_product")
    Call<ResponseBody> recent_view_product(@Field("user_id") String user_id, @Field("product_id") String product_id);

    @POST("listing/brand")
    Call<ResponseBody> getBrand();

    @FormUrlEncoded
    @POST("auth/app_views")
    Call<ResponseBody> app_views(@Field("device_uid") String device_uid, @Field("device_type") String device_type);

    /**
     * Sends device_token and device_type along with the credentials; register, facebook_register,
     * mobile_no_register, mobile_no_user_profile_update and expressCheckout send the same pair.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<ResponseBody> login(@Field("email") String email, @Field("password") String password, @Field("device_token") String device_token, @Field("device_type") String device_type);

    @FormUrlEncoded
    @POST("auth/user_register")
    Call<ResponseBody> register(@Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email") String email, @Field("country_code") String country_code, @Field("mobile_no") String mobile_no, @Field("password") String password, @Field("device_token") String device_token, @Field("device_type") String device_type);

    @FormUrlEncoded
    @POST("auth/facebook_register_login")
    Call<ResponseBody> facebook_register(@Field("facebook_id") String facebook_id, @Field("first_name") String first_name, @Field("last_name") String last_name, @Field("profile_image") String profile_image, @Field("device_type") String device_type, @Field("device_token") String device_token);

    @FormUrlEncoded
    @POST("auth/mobile_no_register")
    Call<ResponseBody> mobile_no_register(@Field("user_id") String user_id, @Field("country_code") String country_code, @Field("mobile_no") String mobile_no, @Field("device_token") String device_token, @Field("device_type") String device_type);

    /**
     * The widest profile call, sending the otp and city_id together with the personal and device
     * fields.
     */
    @FormUrlEncoded
    @POST("auth/mobile_no_user_profile_update")
    Call<ResponseBody> mobile_no_user_profile_update(@Field("user_id") String user_id, @Field("first_name") String first_name, @Field("last_name") String last_name, @Field("email") String email, @Field("country_code") String country_code, @Field("mobile_no") String mobile_no, @Field("otp") String otp, @Field("device_token") String device_token, @Field("device_type") String device_type, @Field("city_id") String city_id);

    @FormUrlEncoded
    @POST("auth/mobile_no_verify")
    Call<ResponseBody> mobile_no_verify(@Field("user_id") String user_id, @Field("otp") String otp);

    /**
     * The GET calls carry no parameters and no body.
     */
    @GET("listing/help_and_support")
    Call<ResponseBody> help_and_support();

    @GET("listing/terms_and_condition")
    Call<ResponseBody> terms_and_condition();

    @GET("listing/privacy_policy")
    Call<ResponseBody> privacy_policy();

    @FormUrlEncoded
    @POST("auth/get_wishlist")
    Call<ResponseBody> get_favourite_food(@Field("user_id") String user_id);

    /**
     * Posts to add_to_wishlist with an int product_id, matching Product.Pojo.product_id.
     */
    @FormUrlEncoded
    @POST("auth/add_to_wishlist")
    Call<ResponseBody> user_favourite_food_add_remove(@Field("user_id") String user_id, @Field("product_id") int product_id);

    /**
     * search and search_product send the same two fields, in opposite order, to different paths.
     */
    @FormUrlEncoded
    @POST("search")
    Call<ResponseBody> search(@Field("user_id") String user_id, @Field("search") String search);

    @FormUrlEncoded
    @POST("auth/forgot_password")
    Call<ResponseBody> forgot_password(@Field("email") String email);

    @FormUrlEncoded
    @POST("auth/get_profile")
    Call<ResponseBody> get_profile(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("auth/change_password")
    Call<ResponseBody> change_password(@Field("user_id") String user_id, @Field("old_password") String old_password, @Field("new_password") String new_password);

    @FormUrlEncoded
    @POST("auth/express_checkout")
    Call<ResponseBody> expressCheckout(@Field("name") String name, @Field("email") String email, @Field("country_code") String country_code, @Field("mobile_no") String mobile_no, @Field("device_token") String device_token, @Field("device_type") String device_type);

    @FormUrlEncoded
    @POST("auth/update_profile")
    Call<ResponseBody> update_profile(@Field("user_id") String user_id, @Field("first_name") String first_name, @Field("last_name") String last_name, @Field("mobile_no") String mobile_no);

    @Multipart
    @POST("auth/update_profile_image")
    Call<ResponseBody> update_profile_image(@Part("user_id") RequestBody user_id, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("auth/get_notification_list")
    Call<ResponseBody> get_notification_list(@Field("user_id") String user_id);

    @GET("listing/city")
    Call<ResponseBody> get_city();

    @FormUrlEncoded
    @POST("auth/address_list")
    Call<ResponseBody> address_list(@Field("user_id") String user_id);

    /**
     * This overload sends no address_id; the next one posts the same fields to the same path with
     * address_id first.
     */
    @FormUrlEncoded
    @POST("auth/add_edit_address")
    Call<ResponseBody> add_address(@Field("user_id") String user_id, @Field("address_type") String address_type, @Field("address_name") String address_name, @Field("area_id") String area_id, @Field("sub_area_id") String sub_area_id, @Field("block") String block, @Field("street") String street, @Field("avenue") String avenue, @Field("house") String house, @Field("apartment") String apartment, @Field("extra_details") String extra_details, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * The int address_id is sent as its decimal string, followed by the fields of the overload
     * above.
     */
    @FormUrlEncoded
    @POST("auth/add_edit_address")
    Call<ResponseBody> add_address(@Field("address_id") int address_id, @Field("user_id") String user_id, @Field("address_type") String address_type, @Field("address_name") String address_name, @Field("area_id") String area_id, @Field("sub_area_id") String sub_area_id, @Field("block") String block, @Field("street") String street, @Field("avenue") String avenue, @Field("house") String house, @Field("apartment") String apartment, @Field("extra_details") String extra_details, @Field("latitude") double latitude, @Field("longitude") double longitude);

    @FormUrlEncoded
    @POST("auth/delete_address")
    Call<ResponseBody> delete_address(@Field("address_id") int address_id);

    @POST("listing/get_area")
    Call<ResponseBody> get_area();

    /**
     * Takes area_id as a String, the type Area.Pojo and Address.Pojo use for it.
     */
    @FormUrlEncoded
    @POST("listing/get_sub_area")
    Call<ResponseBody> get_sub_area(@Field("area_id") String area_id);

    /**
     * product_id and qty are ints, and price_unit is a String, as in Product.Pojo.
     */
    @FormUrlEncoded
    @POST("cart/add_cart")
    Call<ResponseBody> add_cart(@Field("user_id") String user_id, @Field("price_unit") String price_unit, @Field("product_id") int product_id, @Field("qty") int qty);

    /**
     * Both overloads post to cart/get_cart. This one has no promo_code field, and the next adds it
     * as a third form field.
     */
    @FormUrlEncoded
    @POST("cart/get_cart")
    Call<ResponseBody> get_cart(@Field("user_id") String user_id, @Field("off_deliveries") String off_deliveries);

    @FormUrlEncoded
    @POST("cart/get_cart")
    Call<ResponseBody> get_cart(@Field("user_id") String user_id, @Field("off_deliveries") String off_deliveries, @Field("promo_code") String promo_code);

    /**
     * Identifies the line by the int cart_id from Cart.Pojo and posts qty for it.
     */
    @FormUrlEncoded
    @POST("cart/update_cart")
    Call<ResponseBody> update_cart(@Field("cart_id") int cart_id, @Field("qty") int qty);

    @POST("listing/get_gift_wrapping_image")
    Call<ResponseBody> get_gift_wrapping_image();

    /**
     * Takes nineteen fields, most named like Cart's fields and given the same types:
     * total_delivery_charge is a float and the other amounts are Strings. address_id is an int
     * like Address.Pojo.address_id, and products is a single String field.
     */
    @FormUrlEncoded
    @POST("order/add_order")
    Call<ResponseBody> add_order(@Field("user_id") String user_id, @Field("address_id") int address_id, @Field("off_deliveries") String off_deliveries, @Field("payment_method") String payment_method, @Field("total_vat") String total_vat, @Field("sub_total") String sub_total, @Field("total") String total, @Field("delivery_charge") String delivery_charge, @Field("total_delivery_charge") float total_delivery_charge, @Field("vat") String vat, @Field("delivery_date") String delivery_date, @Field("delivery_time") String delivery_time, @Field("transaction_id") String transaction_id, @Field("promo_code") String promo_code, @Field("promo_code_discount") String promo_code_discount, @Field("promo_code_type") String promo_code_type, @Field("promo_code_value") String promo_code_value, @Field("promo_code_id") String promo_code_id, @Field("products") String products);

    /**
     * Sends an int page together with user_id and user_type.
     */
    @FormUrlEncoded
    @POST("order/get_order")
    Call<ResponseBody> get_order(@Field("user_id") String user_id, @Field("page") int page, @Field("user_type") String user_type);

    /**
     * status is a plain String, and the interface fixes no allowed values for it.
     */
    @FormUrlEncoded
    @POST("order/order_status_change")
    Call<ResponseBody> order_status_change(@Field("order_id") int order_id, @Field("status") String status);

    @FormUrlEncoded
    @POST("order/order_details")
    Call<ResponseBody> get_order_details(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("search/search_product")
    Call<ResponseBody> search_product(@Field("search") String search, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("order/add_rating")
    Call<ResponseBody> add_rating(@Field("rating") float rating, @Field("order_id") int order_id);
}
