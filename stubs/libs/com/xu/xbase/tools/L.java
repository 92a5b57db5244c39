/* Stand-in for the xbase log helper (not served): logs through android.util.Log. */
package com.xu.xbase.tools;

import android.util.Log;

public class L {
    private static final String TAG = "L";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
