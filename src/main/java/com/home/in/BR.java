/*
 * Holds integer identifiers for data-binding variables, with product at 1.
 */
package com.home.in;

public class BR {
  public static final int _all = 0;

  public static final int product = 1;
}
