/*
 * Gson model for a specifics response whose "data" array pairs each specifics ID and name with a
 * value ID and value. Unlike every other nested model, Pojo does not implement Serializable.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Specifics
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Pojo> specifics = new ArrayList<>();

    public class Pojo
    {
        @SerializedName("specifics_id")
        public int specifics_id;
        @SerializedName("specifics_name")
        public String specifics_name;
        @SerializedName("specifics_value_id")
        public int specifics_value_id;
        @SerializedName("specifics_value")
        public String specifics_value;
    }
}
