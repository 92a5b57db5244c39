/*
 * Registers a broadcast receiver at runtime for screen-on, screen-off and unlock
 * (ACTION_USER_PRESENT) and forwards each one to the matching SreenStateListener callback. These
 * screen actions reach only receivers registered in code, which is why this goes through
 * registerReceiver.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports screen on, screen off and unlock to a listener.
 */
public class ScreenReceiverUtil {

    private final Context mContext;
    private SreenStateListener mStateListener;

    public ScreenReceiverUtil(Context context) {
        mContext = context;
    }

    /**
     * Every call registers a new receiver on the stored context, and all of them read the shared
     * mStateListener field. So after a second call, both receivers report to the newest listener
     * and each event arrives twice.
     */
    public void setScreenReceiverListener(SreenStateListener listener) {
        mStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    mStateListener.onSreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    mStateListener.onSreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    mStateListener.onUserPresent();
                }
            }
        }, filter);
    }

    public interface SreenStateListener {
        void onSreenOn();

        void onSreenOff();

        void onUserPresent();
    }
}
