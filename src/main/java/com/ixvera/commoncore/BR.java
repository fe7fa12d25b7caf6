/*
 * Holds the binding resource id table, whose one entry maps _all to 0.
 */
package com.ixvera.commoncore;

public class BR {
  public static final int _all = 0;
}
