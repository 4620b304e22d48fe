// Stand-in for NetEase NRTC (RTC engine) NrtcSettings: the compatibility settings, a key-value store filled from
// the local or the server's JSON config.
package com.netease.nrtc.settings;

import android.content.Context;

import com.netease.nrtc.config.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NrtcSettings {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();
    private static ServerConfig serverConfig = new ServerConfig();

    public static boolean init(Context context, String compatServer) {
        serverConfig = new ServerConfig();
        serverConfig.compatServer = compatServer;
        return true;
    }

    public static void configure(boolean grayReleased, int mode) {
        serverConfig.grayReleased = grayReleased;
        serverConfig.mode = mode;
    }

    public static void release() {
        values.clear();
    }

    public static ServerConfig getServerConfig() {
        return serverConfig;
    }

    public static void setAudioDevice(int device) {
        values.put("audio_device", device);
    }

    public static void loadLocalConfig(String json) {
        load(json);
    }

    public static void loadServerConfig(Context context, String json) {
        load(json);
    }

    private static void load(String json) {
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, object.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad compatibility config", e);
        }
    }

    public static boolean has(String key) {
        return values.containsKey(key);
    }

    public static Object get(String key) {
        return values.get(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    public static int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static Integer getOrDefault(String key, Integer defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? (Integer) ((Number) value).intValue() : defaultValue;
    }
}
