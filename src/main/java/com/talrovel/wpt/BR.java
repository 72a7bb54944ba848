/*
 * Declares binding id 0, which DataBinderMapperImpl translates to the name _all.
 */
package com.talrovel.wpt;

public class BR {
  public static final int _all = 0;
}
