package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7670;
  public static final String VERSION_NAME = "";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUGGABLE = false;
  public static final String BUILD_TYPE_LABEL = "Release";
  public static final int MIN_SDK_VERSION = 1;
}
