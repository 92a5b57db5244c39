/*
 * Returns a per-device identifier. The system ANDROID_ID is used first, and a generated id stored
 * in the preferences is used when no ANDROID_ID is available.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class MacUtils {

    /** A stable id for this device: ANDROID_ID, or else a random id kept in the preferences. */
    public static String getMacOnly(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback is stored under "macOnly", so every later call returns the same value. This
        // requires MyPreferenceManager.init to have run.
        id = MyPreferenceManager.getString("macOnly", "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its dashes removed, which is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            MyPreferenceManager.commitString("macOnly", id);
        }
        return id;
    }
}
