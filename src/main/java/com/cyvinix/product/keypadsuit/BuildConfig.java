package com.cyvinix.product.keypadsuit;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvinix.product.keypadsuit";
  public static final String BUILD_TYPE = "release";
}
