/*
 * Declares binding variable ids; the only one, _all, has value 0.
 */
package com.talrovel.picture;

public class BR {
  public static final int _all = 0;
}
