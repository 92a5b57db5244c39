/*
 * Application class whose onCreate sets up MyPreferenceManager before any screen reads
 * preferences. Static helpers set the WebView data directory, the image picker's default limit and
 * the default TLS context for HTTPS. It also holds app-wide statics: a timer, liveness settings,
 * and lifecycle callbacks that turn the number of started activities into EventBus events when the
 * app moves between foreground and background. The callbacks take effect only once they are passed
 * to registerActivityLifecycleCallbacks.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.EventBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class BaseApp extends Application {

    //省平台上报的定时器，退出登录时取消
    public static CountDownTimer CountDownTimer;
    //活体检测的动作及是否随机
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;

    /**
     * Activities that have started but not yet stopped. It is a Set, so a repeated start of the
     * same activity is counted once; being static, there is one per process.
     */
    private static Set<Activity> started = new HashSet<>();

    /**
     * Posts EventBean outapp when the last screen of the app goes to the background, and inapp
     * when one comes back. Only the screens seen to start count (the callbacks are registered
     * after StartActivity has started).
     */
    public static ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // add returns false for an activity already in the set, so inapp is posted only when a
            // new entry brings the size to 1. For example: A starts (size 1, post), B starts (2,
            // nothing), A stops (1, nothing), B stops (0, outapp).
            if (started.add(activity) && started.size() == 1) {
                EventBean bean = new EventBean();
                bean.setInapp(true);
                EventBus.getDefault().post(bean);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // remove returns false for an activity never seen starting, so its stop posts nothing
            // and the count cannot be driven below the real number.
            if (started.remove(activity) && started.isEmpty()) {
                EventBean bean = new EventBean();
                bean.setOutapp(true);
                EventBus.getDefault().post(bean);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so isLogin and other preference reads find the
        // manager ready.
        MyPreferenceManager.init(this);
    }

    /** A WebView in a second process needs its own data directory (Android 9+). */
    public static void initWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName is API 28+, which matches the check above. In the main
            // process the name equals the package name, and the default directory is kept.
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                // Each secondary process uses its process name as the directory suffix. Android
                // accepts this only before the first WebView is created in that process.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /** One photo per pick unless a screen asks for more. */
    public static void initDefaultPicker() {
        // Sets the shared ImagePicker singleton back to 1, so a limit raised by one screen stays
        // in force for later picks until this runs again.
        ImagePicker.getInstance().setSelectLimit(1);
    }

    /** HTTPS connections negotiate TLS 1.2, which older devices do not enable by default. */
    public static void handleSSLHandshake() {
        try {
            // Throws if TLSv1.2 is not available. The three nulls make init use the default key
            // managers, trust managers and random source.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            // Affects every HttpsURLConnection opened afterwards anywhere in the process.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // A failure is only printed, and the previous default socket factory stays in place.
            e.printStackTrace();
        }
    }
}
