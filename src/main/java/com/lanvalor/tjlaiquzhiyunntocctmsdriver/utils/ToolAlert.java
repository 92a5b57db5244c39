/*
 * Holds a single progress dialog in static state shared across the app. loading always replaces
 * the current dialog, and closeLoading can be called any number of times.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide loading spinner.
 */
public class ToolAlert {

    private static ProgressDialog progressDialog;

    public static void loading(Context context) {
        // Closing first means a second loading call never leaves an earlier spinner stranded on
        // screen.
        closeLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void closeLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window is already gone with the activity
                }
            }
            // Cleared even when the dialog was not showing, so the next call starts fresh.
            progressDialog = null;
        }
    }
}
