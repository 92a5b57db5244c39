/*
 * Adapts OkGo's string callback into two abstract hooks, one for success and one for errors.
 * toErrorBean turns any response into a status and message, and MyStringTestback reuses it as
 * well.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the body of a 2xx answer to onTransformSuccess; any other answer, or a failed request,
 * goes to onTransformError with the server's {status, msg}.
 */
public abstract class MyStringCallback extends StringCallback {

    public abstract void onTransformSuccess(String body) throws JSONException;

    public abstract void onTransformError(ErrorBean errorBean);

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // A JSONException thrown by the subclass is only printed. onTransformError is not
            // called in that case.
            onTransformSuccess(response.body());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        onTransformError(toErrorBean(response));
    }

    static ErrorBean toErrorBean(Response<String> response) {
        try {
            JSONObject json = new JSONObject(response.body());
            // A missing "status" falls back to the HTTP code, and a missing "msg" becomes an empty
            // string.
            return new ErrorBean(json.optInt("status", response.code()), json.optString("msg"));
        } catch (Exception e) {
            // Reached when the body is absent or is not a JSON object, for example when no
            // response arrived. The HTTP code is then paired with a fixed "network connection
            // failed" message.
            return new ErrorBean(response.code(), "网络连接失败，请稍后重试");
        }
    }
}
