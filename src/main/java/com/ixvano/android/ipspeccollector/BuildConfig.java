package com.ixvano.android.ipspeccollector;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvano.android.ipspeccollector2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 108;
  public static final String VERSION_NAME = "91.04.10000";
}
