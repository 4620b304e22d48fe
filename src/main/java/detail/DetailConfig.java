package detail;

/**
 * Build configuration constants of the detail module.
 */
public final class DetailConfig {
    /**
     * Compile-time constants, so callers inline the values and must be rebuilt when they change.
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mm.detail";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
