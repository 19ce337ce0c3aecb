/*
 * Reads and writes the app's default SharedPreferences through static calls keyed by string. init
 * must run first, because each call fetches the preferences from the stored context, which is null
 * until then. Writes use apply, so a read right after sees the new value while the disk write
 * happens later.
 */
package com.elvenix.tashrif;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default SharedPreferences. TashrifApplication hands it the
 * application context before any activity reads a value.
 */
public class PrefUtils {

    private static Context context;

    public static void init(Context ctx) {
        // Stores the application context, not the context the caller passed.
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
