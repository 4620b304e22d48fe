package commonapi;

/**
 * Build configuration constants of the common API module.
 */
public final class CommonApiConfig {
    /**
     * Every field is a compile-time constant, so callers inline the value and must be rebuilt
     * after a change.
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mm.commonapi";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
