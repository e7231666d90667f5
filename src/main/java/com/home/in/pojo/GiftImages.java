/*
 * Gson model for the gift wrapping options response, where each GiftImages.Pojo gives one option's
 * ID, name, image and price.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftImages
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> data = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        /**
         * Uses the same key as gift_wrapping_image_id in Cart.Pojo and Order.Item.
         */
        @SerializedName("gift_wrapping_image_id")
        public int gift_wrapping_image_id;
        @SerializedName("gift_wrapping_name")
        public String gift_wrapping_name;
        @SerializedName("gift_wrapping_image")
        public String gift_wrapping_image;
        @SerializedName("price")
        public float price;
    }
}
