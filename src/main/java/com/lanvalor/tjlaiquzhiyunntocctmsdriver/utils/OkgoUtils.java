/*
 * Every public method builds an OkGo request of one HTTP verb and passes it to send. send adds
 * headers and parameters and then executes the request. Whether the token header is included is
 * the only difference between get and getID.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

/**
 * Requests to the backend with the login token and device id as headers. get/getID/del send
 * their params in the query string, post/put as form fields.
 */
public class OkgoUtils {

    public static void get(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>get(url), params, true, callback);
    }

    /** Before login (tenant defaults, app version): only the device id goes along. */
    public static void getID(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>get(url), params, false, callback);
    }

    public static void post(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>post(url), params, true, callback);
    }

    public static void put(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>put(url), params, true, callback);
    }

    public static void del(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>delete(url), params, true, callback);
    }

    private static void send(Request<String, ?> request, Map<String, String> params, boolean withToken, StringCallback callback) {
        if (withToken) {
            // The token is read from the preferences at send time. Without a stored token the
            // header is "Bearer " followed by nothing.
            request.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        }
        // Every request carries the stored "deviceid", including those sent before login. The
        // value is empty if it was never saved.
        request.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        // params must not be null; pass an empty map when a request has no parameters. Where the
        // parameters go, query string or form body, follows from the verb, as described above.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        // Headers and parameters must all be set before execute, because the request is sent from
        // here.
        request.execute(callback);
    }
}
