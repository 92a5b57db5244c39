/*
 * Shrinks its own window to a single pixel pinned at the top-left corner and registers itself with
 * ScreenManager, whose finishActivity later closes it.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.services;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A 1x1 window at the top-left that keeps the process in the foreground while the screen is
 * off. ScreenManager finishes it when the screen comes on.
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Each new instance replaces the earlier one in ScreenManager, so only the latest is
        // finished when the screen comes on.
        ScreenManager.getScreenManagerInstance(this).setSingleActivity(this);
    }
}
