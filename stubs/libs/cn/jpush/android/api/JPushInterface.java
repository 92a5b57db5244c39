/* Plain stand-in for the JPush SDK (a push server and device service, not rebuilt): remembers alias and tags. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    static boolean debugMode;
    static boolean stopped = true;
    static String alias;
    static Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String value) {
        // Only stores the alias; real JPush sends it to its server and reports the result back
        // through JPushMessageReceiver.
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> value) {
        tags = new HashSet<>(value);
    }

    public static void cleanTags(Context context, int sequence) {
        tags = new HashSet<>();
    }
}
