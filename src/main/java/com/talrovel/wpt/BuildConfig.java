package com.talrovel.wpt;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.talrovel.wpt";
  
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final int VERSION_CODE = 325;
  
  public static final String VERSION_NAME = "3.2.6";
}
