// Stand-in for the NIM SDK's JSONHelper (org.json reads and writes that never throw).
package com.netease.nimlib.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

    public static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONArray parseArray(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONObject getObject(JSONArray array, int index) {
        return array.optJSONObject(index);
    }

    public static String getString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }

    /** The array under the key; a text holding an array is read as one. */
    public static JSONArray getArray(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : parseArray(json.optString(key, null));
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long getLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
