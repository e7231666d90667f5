/*
 * Gson reads the listing reply's "data" array into Serializable rows holding a city id and name,
 * both as strings.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * City listing from listing/city.
 */
public class City
{
    @SerializedName("data")
    public ArrayList<Pojo> cities = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        @SerializedName("city_id")
        public String city_id;
        @SerializedName("city_name")
        public String city_name;
    }
}
