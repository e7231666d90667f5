/*
 * Gson model for a product list response. "data" holds Product.Pojo items with price, original
 * price, unit, description, stock and image fields, and Category.Pojo reuses Pojo for its product
 * arrays.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Product
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> food = new ArrayList<>();

    public class Pojo implements Serializable
    {
        /**
         * An int, the type that add_cart and user_favourite_food_add_remove take for product_id.
         */
        @SerializedName("product_id")
        public int product_id;
        @SerializedName("product_name")
        public String product_name;
        @SerializedName("price")
        public float price;
        @SerializedName("original_price")
        public float original_price;
        @SerializedName("price_unit")
        public String price_unit;
        @SerializedName("description")
        public String description;
        @SerializedName("total_qty")
        public int total_qty;
        @SerializedName("price_per_qty")
        public int price_per_qty;
        @SerializedName("product_image")
        public String product_image;
        @SerializedName("is_favourite")
        public int is_favourite;
        /**
         * Has no initializer, so it is null when the key is absent, unlike the lists in the outer
         * classes.
         */
        @SerializedName("product_images")
        public ArrayList<String> product_images;
        /**
         * 0 when the response has no "quantity" key.
         */
        @SerializedName("quantity")
        public int quantity = 0;
    }
}
