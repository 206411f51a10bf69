package com.pelsanor.logistics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelsanor.logistics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 225;
  public static final String VERSION_NAME = "2.2.5";
  public static final String VERSION_NAME_SUFFIX = "-20261019";
  public static final String BUGLY_APP_CHANNEL = "";
  public static final boolean LOG_DEBUG = false;
}
