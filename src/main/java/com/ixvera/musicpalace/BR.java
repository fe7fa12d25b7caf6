package com.ixvera.musicpalace;

/**
 * Bindable property ids of the app module. Id 0 stands for every bindable property; the mapper
 * turns it back into "_all".
 */
public class BR {
  public static final int _all = 0;
}
