/*
 * Holds fixed build constants for the share module: application id, build type, flavor, a version
 * code of -1 and a false debug flag.
 */
package app.share;

public final class MobSdkBuildConfig {
	public static final String APPLICATION_ID = "com.mm.mobsdk";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = -1;
	public static final boolean DEBUG = false;
}
