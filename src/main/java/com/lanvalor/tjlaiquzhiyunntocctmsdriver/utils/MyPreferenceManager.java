/*
 * Static wrapper over the single private preferences file "config", shared by the whole app.
 * Values are read with a default and written back at once.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. BaseApp calls init at start.
 */
public class MyPreferenceManager {

    /**
     * Stays null until init runs, so init must come before any get or commit call.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void commitString(String key, String value) {
        // commit writes to disk synchronously before returning. A value written here is already
        // stored when the next line reads it, for example the token that OkgoUtils reads.
        sp.edit().putString(key, value).commit();
    }

    public static void commitInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public static void commitLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }
}
