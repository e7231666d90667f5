/*
 * Gson reads the "data" array of the notification reply into Serializable rows, each a date string
 * and a message, kept in reply order.
 */
package com.home.in.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Notification list from auth/get_notification_list.
 */
public class Notifi
{
    @SerializedName("data")
    public ArrayList<Pojo> orders = new ArrayList<>();

    public static class Pojo implements Serializable
    {
        @SerializedName("date")
        public String date;
        @SerializedName("notification_message")
        public String notification_message;
    }
}
