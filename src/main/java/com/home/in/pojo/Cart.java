/*
 * Gson model for a cart response: the line items under "data", promo code details, and the
 * sub-total, delivery, VAT and total amounts. Cart.Pojo describes one line's product, quantities,
 * price and gift wrapping and gift card options. Cart and its items implement Serializable, and
 * the static Constants.cart field can hold one instance. Most amounts are Strings, but
 * total_delivery_charge is a float, matching the types add_order posts.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Cart implements Serializable
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> items = new ArrayList<>();
    @SerializedName("promo_code_message")
    public String promo_code_message;
    @SerializedName("promo_code")
    public String promo_code;
    @SerializedName("promo_code_discount")
    public String promo_code_discount;
    @SerializedName("promo_code_value")
    public String promo_code_value;
    @SerializedName("promo_code_type")
    public String promo_code_type;
    @SerializedName("promo_code_id")
    public String promo_code_id;
    @SerializedName("sub_total")
    public String sub_total;
    @SerializedName("delivery_charge")
    public String delivery_charge;
    /**
     * A float, unlike the other amounts, and 0 when the key is absent.
     */
    @SerializedName("total_delivery_charge")
    public float total_delivery_charge;
    @SerializedName("total")
    public String total;
    @SerializedName("total_vat")
    public String total_vat;
    @SerializedName("vat")
    public String vat;
    public Address.Pojo address;

    public class Pojo implements Serializable
    {
        @SerializedName("cart_id")
        public int cart_id;
        @SerializedName("product_id")
        public String product_id;
        /**
         * The Java name item_name maps the JSON key "product_name".
         */
        @SerializedName("product_name")
        public String item_name;
        @SerializedName("total_qty")
        public int total_qty;
        @SerializedName("qty")
        public int qty;
        @SerializedName("product_price")
        public float product_price;
        @SerializedName("product_image")
        public String product_image;
        @SerializedName("is_gift_packaging")
        public int is_gift_packaging;
        @SerializedName("gift_wrapping")
        public boolean gift_wrapping;
        @SerializedName("gift_card")
        public boolean gift_card;
        @SerializedName("gift_wrapping_image_id")
        public int gift_wrapping_image_id;

        /**
         * The gift fields from here on start as empty strings or 0, so they are not null when the
         * response omits them.
         */
        @SerializedName("gift_wrapping_image")
        public String gift_wrapping_image = "";
        @SerializedName("gift_wrapping_name")
        public String gift_wrapping_name = "";
        @SerializedName("gift_wrapping_price")
        public float gift_wrapping_price = 0.0f;
        @SerializedName("gift_card_to")
        public String gift_card_to = "";
        @SerializedName("gift_card_from")
        public String gift_card_from = "";
        @SerializedName("gift_card_message")
        public String gift_card_message = "";
        @SerializedName("gift_card_to_number")
        public String gift_card_to_number = "";
    }
}
