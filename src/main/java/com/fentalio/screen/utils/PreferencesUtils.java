/*
 * Lazily created singleton that reads and writes the app's preferences through PrefUtils, always
 * passing MainApp.appContext, so callers need no Context of their own.
 */
package com.fentalio.screen.utils;

import com.fentalio.screen.MainApp;

/**
 * 偏好设置: the app's one prefs file (PrefUtils.APP_PREF_KEY), through PrefUtils with the app context
 */
public class PreferencesUtils {

    private static PreferencesUtils instance;

    private PreferencesUtils() {
    }

    /**
     * Synchronized so two threads calling it first cannot each create an instance; the object
     * holds no state, so this only keeps one shared reference.
     */
    public static synchronized PreferencesUtils getInstance() {
        if (instance == null) {
            instance = new PreferencesUtils();
        }
        return instance;
    }

    /**
     * null when absent
     */
    public String getString(String key) {
        return PrefUtils.getString(key, MainApp.appContext);
    }

    public String getString(String key, String defValue) {
        return PrefUtils.getString(key, defValue, MainApp.appContext);
    }

    public int getInt(String key, int defValue) {
        return PrefUtils.getInt(key, defValue, MainApp.appContext);
    }

    /**
     * -1 when absent
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    /**
     * A null value removes the key.
     */
    public void commitString(String key, String value) {
        // A null value goes to removeKey instead of putString, so a later getString(key) sees the
        // key as absent.
        if (value == null) {
            PrefUtils.removeKey(key, MainApp.appContext);
        } else {
            PrefUtils.putString(key, value, MainApp.appContext);
        }
    }

    public void commitInt(String key, int value) {
        PrefUtils.putInt(key, value, MainApp.appContext);
    }
}
