// Small working replacement of Tencent MMKV (its native library is built for Android only): one properties file per id.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A persistent key-value store: each id is a properties file under files/mmkv of the app, values are
 * kept as text and written through on every change.
 */
public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            rootDir.mkdirs();
            INSTANCES.clear();
            return rootDir.getAbsolutePath();
        }
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        return value == null ? removeAndSave(key) : put(key, "s" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String raw = get(key);
        return raw != null && raw.startsWith("s") ? raw.substring(1) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String raw = get(key);
        return raw != null && raw.startsWith("b") ? Boolean.parseBoolean(raw.substring(1)) : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        String raw = get(key);
        return raw != null && raw.startsWith("i") ? Integer.parseInt(raw.substring(1)) : defaultValue;
    }

    public void removeValueForKey(String key) {
        removeAndSave(key);
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    private synchronized boolean put(String key, String raw) {
        values.setProperty(key, raw);
        return save();
    }

    private synchronized boolean removeAndSave(String key) {
        values.remove(key);
        return save();
    }

    /**
     * Each change rewrites the whole file here, and a failed write only returns false; MMKV
     * appends to a memory-mapped file.
     */
    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
