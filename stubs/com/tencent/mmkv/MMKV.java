/*
 * Values sit in a Properties table that is read from the id's file when the instance is first
 * made, and every put rewrites the whole file at once and drops write errors silently. MMKV
 * instead keeps a memory-mapped file and appends each change.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library cannot load on the JVM. It keeps the values
 * for real: one properties file per id under the folder that initialize(Context) sets, read back by later
 * instances. Only the members that the project calls.
 */
public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file != null && file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, mmapID.isEmpty() ? "_" : mmapID.replace('/', '_'));
        MMKV kv = INSTANCES.get(file.getPath());
        if (kv == null) {
            kv = new MMKV(file);
            INSTANCES.put(file.getPath(), kv);
        }
        return kv;
    }

    public String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        return put(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public MMKV putLong(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return Long.parseLong(values.getProperty(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, long value) {
        put(key, String.valueOf(value));
        return true;
    }

    private synchronized MMKV put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException ignored) {
        }
        return this;
    }
}
