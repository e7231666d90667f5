/*
 * Gson model for an order list response. "data" holds Order.Pojo orders, each with its amounts,
 * status, delivery address parts, delivery option, rating, notes and an "item" array of Order.Item
 * lines. Item mirrors Cart.Pojo's product and gift fields but has no cart_id or is_gift_packaging.
 * Its gift String fields have no empty-string defaults, so they are null when absent.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Order
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> orders = new ArrayList<>();

    public class Pojo implements Serializable
    {
        /**
         * Every amount in an order is a String, including total_delivery_charge, which Cart keeps
         * as a float.
         */
        @SerializedName("vat")
        public String vat;
        @SerializedName("total")
        public String total;
        @SerializedName("sub_total")
        public String sub_total;
        @SerializedName("delivery_charge")
        public String delivery_charge;
        @SerializedName("total_vat")
        public String total_vat;
        /**
         * An int, the type order_status_change and add_rating take; get_order_details takes the
         * order ID as a String.
         */
        @SerializedName("order_id")
        public int order_id;
        @SerializedName("order_status")
        public String order_status;
        @SerializedName("street_address")
        public String street_address;
        @SerializedName("house")
        public String house;
        @SerializedName("area")
        public String area;
        @SerializedName("address_type")
        public String address_type;
        @SerializedName("apartment")
        public String apartment;
        @SerializedName("delivery_option")
        public String delivery_option;
        /**
         * The Java name total_rating maps the JSON key "rating". It is a String here, while
         * add_rating posts a float.
         */
        @SerializedName("rating")
        public String total_rating;
        @SerializedName("total_delivery_charge")
        public String total_delivery_charge;
        @SerializedName("additional_notes")
        public String additional_notes;
        /**
         * An empty list when the order has no "item" key.
         */
        @SerializedName("item")
        public ArrayList<Item> item = new ArrayList<>();
    }

    public class Item implements Serializable
    {
        @SerializedName("product_id")
        public String product_id;
        /**
         * Keeps the key's name product_name, while Cart.Pojo renames the same key to item_name.
         */
        @SerializedName("product_name")
        public String product_name;
        @SerializedName("total_qty")
        public int total_qty;
        @SerializedName("qty")
        public int qty;
        @SerializedName("product_price")
        public float product_price;
        @SerializedName("product_image")
        public String product_image;
        @SerializedName("gift_wrapping")
        public boolean gift_wrapping;
        @SerializedName("gift_card")
        public boolean gift_card;
        @SerializedName("gift_wrapping_image_id")
        public int gift_wrapping_image_id;
        @SerializedName("gift_wrapping_image")
        public String gift_wrapping_image;
        @SerializedName("gift_wrapping_name")
        public String gift_wrapping_name;
        @SerializedName("gift_wrapping_price")
        public float gift_wrapping_price;
        @SerializedName("gift_card_to")
        public String gift_card_to;
        @SerializedName("gift_card_from")
        public String gift_card_from;
        @SerializedName("gift_card_message")
        public String gift_card_message;
        @SerializedName("gift_card_to_number")
        public String gift_card_to_number;
    }
}
