/*
 * Compile-time build constants: a release build with debugging off, version code 1 named 1.0.
 */
package app.home;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrinex.home";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
