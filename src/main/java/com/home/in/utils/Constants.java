/*
 * Holds the backend base URL, the string keys for stored user data, and one shared Cart.
 */
package com.home.in.utils;

import com.home.in.pojo.Cart;

public class Constants
{
    /**
     * Read once when the class initializes: it takes the backend.url system property if set, else
     * the default. The property must therefore be set before Constants is first used.
     */
    public static final String URL = System.getProperty("backend.url", "https://shop-backend.example/");

    /**
     * Each key's value is its own name.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_MOBILE = "USER_MOBILE";
    public static final String USER_COUNTRY_CODE = "USER_COUNTRY_CODE";
    public static final String FACEBOOK_ID = "FACEBOOK_ID";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String USER_IMAGE = "USER_IMAGE";
    public static final String USER_FCM = "USER_FCM";
    public static final String WELCOME = "WELCOME";
    public static final String USER_LANGUAGE = "USER_LANGUAGE";
    public static final String RECENT_VIEW = "RECENT_VIEW";
    public static final String CART = "CART";

    /**
     * A mutable static shared by all code, null until something assigns it.
     */
    public static Cart cart;
}
