/*
 * Gson maps the reply's "data" array into rows, and each row is Serializable so it can be put in
 * an intent extra. One row type serves three listings, so fields a listing does not send keep
 * defaults: 0 for the int ids, null for strings. sub_category_id alone is a string.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of listing/category, listing/sub_category and listing/brand; each row fills the fields
 * of its own listing.
 */
public class Categories
{
    @SerializedName("data")
    public ArrayList<Pojo> orders = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        @SerializedName("category_id")
        public int category_id;
        @SerializedName("category_name")
        public String category_name;
        @SerializedName("category_image")
        public String category_image;
        @SerializedName("sub_category_id")
        public String sub_category_id;
        @SerializedName("sub_category_name")
        public String sub_category_name;
        @SerializedName("brand_id")
        public int brand_id;
        @SerializedName("brand_name")
        public String brand_name;
    }
}
