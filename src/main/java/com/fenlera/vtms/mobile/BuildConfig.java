package com.fenlera.vtms.mobile;

import sdk.SdkMode;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenlera.vtms.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String PRODUCT_FLAVOR = "VT_PRODUCTION";
  public static final boolean TAGLESS_LOG_FILE_ENABLED = false;

  /**
   * SDK 이벤트 로깅 활성화 여부
   */
  public static final boolean LOG_SDK_EVENT_ENABLED = false;

  /**
   * Tagless 로컬(내부) 로그 레벨
   *
   * <p>
   * 로그 레벨 설정 (낮은 단계부터 높은 단계 순)
   * <ul>
   * <li>Log.VERBOSE(2)</li>
   * <li>Log.DEBUG(3)</li>
   * <li>Log.INFO(4)</li>
   * <li>Log.WARN(5)</li>
   * <li>Log.ERROR(6)</li>
   * </ul>
   * </p>
   */
  public static final int LOG_LEVEL = 3;

  public static final SdkMode SDK_MODE = SdkMode.NORMAL;

  public static final String PRODUCT_VERSION = "2.0.3.1";
}
