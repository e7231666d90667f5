/*
 * Gson model for a category listing response. "data" holds Category.Pojo categories, each carrying
 * its products as Product.Pojo items, and "slider" holds Slider entries that link a slider image
 * to a category and an item ID.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Category
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> data = new ArrayList<>();
    @SerializedName("slider")
    public ArrayList<Slider> slider = new ArrayList<>();

    public class Slider implements Serializable
    {
        @SerializedName("category_id")
        public String category_id;
        @SerializedName("category_name")
        public String category_name;
        @SerializedName("slider_image")
        public String slider_image;
        @SerializedName("item_id")
        public String item_id;
    }

    public class Pojo implements Serializable
    {
        /**
         * category_id is an int here but a String in Slider.
         */
        @SerializedName("category_id")
        public int category_id;
        @SerializedName("category_name")
        public String category_name;
        @SerializedName("category_image")
        public String category_image;
        /**
         * The field food maps the JSON key "product" and reuses Product.Pojo.
         */
        @SerializedName("product")
        public ArrayList<Product.Pojo> food = new ArrayList<>();
    }
}
