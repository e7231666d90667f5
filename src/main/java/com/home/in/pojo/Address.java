/*
 * Gson model for an address list response: a success flag, a message and the "data" array. Each
 * element is a Serializable Address.Pojo holding one address's type and name, area and sub-area
 * IDs and names, street-level parts and coordinates.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Address
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> address = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        @SerializedName("address_id")
        public int address_id = 0;
        @SerializedName("address_type")
        public String address_type;
        @SerializedName("address_name")
        public String address_name;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area")
        public String area;
        @SerializedName("sub_area_id")
        public String sub_area_id;
        @SerializedName("sub_area")
        public String sub_area;
        @SerializedName("block")
        public String block;
        @SerializedName("street")
        public String street;
        @SerializedName("avenue")
        public String avenue;
        @SerializedName("house")
        public String house;
        @SerializedName("apartment")
        public String apartment;
        @SerializedName("extra_details")
        public String extra_details;
        @SerializedName("floor")
        public String floor;
        /**
         * Coordinates are doubles, the same type that add_address posts.
         */
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("latitude")
        public double latitude;
    }
}
