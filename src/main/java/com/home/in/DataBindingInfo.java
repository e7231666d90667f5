/*
 * Declares an empty public class in the com.home.in package.
 */
package com.home.in;

public class DataBindingInfo {
}
