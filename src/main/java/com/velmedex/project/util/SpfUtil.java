/*
 * A lazily created single instance reads and writes booleans in the private preferences file named
 * config.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmedex.project.base.BaseApplication;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public class SpfUtil {
    private static SpfUtil instance;

    public static synchronized SpfUtil getInstance() {
        if (instance == null) {
            instance = new SpfUtil();
        }
        return instance;
    }

    /**
     * Fetched from the application context on every call rather than held in a field.
     */
    private SharedPreferences sp() {
        return BaseApplication.getInstance().context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, returning no success
        // flag.
        sp().edit().putBoolean(key, value).apply();
    }
}
