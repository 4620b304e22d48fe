/*
 * Holds fixed build constants for the search module: application id, build type, version name and
 * code, and a debug flag set to false.
 */
package app.search;

public final class SearchBuildConfig {
	public static final String APPLICATION_ID = "com.mm.searchcenter";
	public static final String BUILD_TYPE = "release";
	public static final String VERSION_NAME = "1.0";
	public static final int VERSION_CODE = 1;
	public static final boolean DEBUG = false;
}
