/*
 * Callback that reports a chosen country name together with an int.
 */
package com.home.in.utils;

public interface SelectCountry {
    void onSelect(String country_name, int i);
}
