/*
 * Stores typed values under string keys in one private SharedPreferences file named after the
 * app's package, reopening that file on every get or set. Missing keys return fixed defaults, so
 * is_exist is the only way to tell a stored default from an absent key.
 */
package com.home.in.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreUserData {
    /**
     * Shared by all instances and rewritten by each constructor; e.g. package "com.home.in" gives
     * "com_home_in".
     */
    public static String APP_KEY;
    private SharedPreferences pref = null;

    private Context parentActivity;

    public StoreUserData(Context parentActivity) {
        this.parentActivity = parentActivity;
        APP_KEY = parentActivity.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }

    public void setString(String key, String str) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, str);
        editor.apply();
    }

    public String getString(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getString(key, "");
    }

    /**
     * Doubles are kept in string form, e.g. 2.5 is stored as "2.5", and getDouble parses them
     * back.
     */
    public void setDouble(String key, double d) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, d + "");
        editor.apply();
    }

    public Double getDouble(String key) {
        Double d;
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        // An absent or empty value gives null rather than 0.
        if (pref.getString(key, "").length() > 0)
            d = Double.parseDouble(pref.getString(key, ""));
        else
            d = null;
        return d;
    }

    public void setBoolean(String key, boolean flag) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, flag);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getBoolean(key, false);
    }

    public void setInt(String key, int num) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, num);
        editor.apply();
    }

    public int getInt(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        // -1 is also returned for a missing key, so a stored -1 and an absent key look the same
        // here.
        return pref.getInt(key, -1);
    }

    public void setLong(String key, long num) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, num);
        // commit writes synchronously and blocks until the write is done, unlike the apply used by
        // the other setters.
        editor.commit();
    }

    public long getLong(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getLong(key, -1);
    }

    public boolean is_exist(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        if (pref.contains(key)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the given context but the static APP_KEY, and removes every key in the file, including
     * the USER_LANGUAGE that RetrofitHelper sends.
     */
    public void clearData(Context context) {
        SharedPreferences appConfig = null;
        appConfig = context.getSharedPreferences(APP_KEY, 0);
        appConfig.edit().clear().apply();
    }
}
