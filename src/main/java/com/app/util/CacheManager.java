/*
 * Lazily built singleton over MMKV's default instance; put/get and putString/getString store and
 * read the same string entries.
 */
package com.app.util;

import com.tencent.mmkv.MMKV;

public class CacheManager {
    private static volatile CacheManager instance;

    private final MMKV kv = MMKV.defaultMMKV();

    /**
     * Double-checked locking on a volatile field. MMKV must already be initialised by the first
     * call, since building the instance calls defaultMMKV.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        kv.encode(key, value);
    }

    public String get(String key) {
        return kv.decodeString(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return get(key);
    }
}
