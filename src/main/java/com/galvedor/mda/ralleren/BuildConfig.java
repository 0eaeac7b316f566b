package com.galvedor.mda.ralleren;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralleren.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mars_drive";
  public static final int VERSION_CODE = 353;
  public static final String VERSION_NAME = "8.77.1";
}
