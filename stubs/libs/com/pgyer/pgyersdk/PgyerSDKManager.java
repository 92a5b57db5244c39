/* Plain stand-in for the Pgyer SDK (an update server, not rebuilt): always reports that no newer build exists. */
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

public class PgyerSDKManager {
    private static Context context;

    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        // Never asks a server, unlike the Pgyer SDK, and only the no-newer-version answer is ever
        // sent.
        new Handler(Looper.getMainLooper()).post(() -> callBack.onNonentityVersionExist("当前已是最新版本"));
    }

    public static class Init {
        private Context initContext;

        public Init setContext(Context context) {
            initContext = context;
            return this;
        }

        public void start() {
            context = initContext;
        }
    }
}
