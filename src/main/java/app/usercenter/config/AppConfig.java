/*
 * Fixed build constants for the user-center module: release build, debug off, version code 1, name
 * 1.0.
 */
package app.usercenter.config;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.mm.usercenter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
