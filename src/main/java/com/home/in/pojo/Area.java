/*
 * Gson model for an area lookup response. Its "data" array holds Area.Pojo entries, each pairing
 * an area ID and name with a sub-area ID and name.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Area
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> address = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area_name")
        public String area_name;
        @SerializedName("sub_area_id")
        public String sub_area_id;
        @SerializedName("sub_area_name")
        public String sub_area_name;
    }
}
