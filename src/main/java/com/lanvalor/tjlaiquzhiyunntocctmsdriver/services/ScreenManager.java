/*
 * A process-wide singleton holding the application context. It launches SinglePixelActivity and
 * finishes whichever instance last registered through setSingleActivity.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Starts the 1-pixel keep-alive activity when the screen goes off and finishes it when the
 * screen comes back on.
 */
public class ScreenManager {

    private static ScreenManager mScreenManager;
    private static WeakReference<Activity> mActivityRef;
    private final Context mContext;

    private ScreenManager(Context context) {
        // The application context is kept instead of the caller's, so the singleton never holds an
        // activity in memory.
        mContext = context.getApplicationContext();
    }

    public static ScreenManager getScreenManagerInstance(Context context) {
        if (mScreenManager == null) {
            mScreenManager = new ScreenManager(context);
        }
        return mScreenManager;
    }

    /** Called by SinglePixelActivity when it is created. */
    public void setSingleActivity(Activity activity) {
        // A weak reference lets a finished activity be garbage-collected even if finishActivity is
        // never called. A later instance replaces an earlier one.
        mActivityRef = new WeakReference<>(activity);
    }

    public void startActivity() {
        Intent intent = new Intent(mContext, SinglePixelActivity.class);
        // NEW_TASK is required because the launch comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void finishActivity() {
        if (mActivityRef != null) {
            Activity activity = mActivityRef.get();
            if (activity != null) {
                activity.finish();
            }
            // Clearing the reference makes further calls do nothing until the next activity
            // registers.
            mActivityRef = null;
        }
    }
}
