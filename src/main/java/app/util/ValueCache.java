/*
 * An in-memory static string map shared across the process, with helpers for one Base64 entry
 * under BASE64_KEY_NAME; clearCache empties every entry, not just that one.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 缓存的值
 */
public class ValueCache {
    public static Map<String, String> valueMap = new HashMap<>();
    public static String BASE64_KEY_NAME = "KEY_BASE64";

    public static void clearCache() {
        //清除缓存
        if (valueMap != null) {
            valueMap.clear();
        }
    }

    /**
     * base64缓存
     */
    public static String getBase64() {
        // Returns an empty string, not null, when nothing is saved; a saved null comes back as
        // null.
        return valueMap.containsKey(BASE64_KEY_NAME) ? valueMap.get(BASE64_KEY_NAME) : "";
    }

    public static void saveBase64(String base64) {
        valueMap.put(BASE64_KEY_NAME, base64);
    }

}
