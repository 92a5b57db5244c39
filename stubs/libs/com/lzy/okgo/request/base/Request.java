/* Stand-in for OkGo 3 (not served): a request with headers and params, run by okhttp; callbacks on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    /** Builds the okhttp request from url, headers and params. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builder(HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder;
    }

    protected HttpUrl httpUrl(boolean withParams) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        if (!withParams) {
            return parsed;
        }
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    public void execute(Callback<? extends T> callback) {
        final Callback<T> cb = (Callback<T>) callback;
        MAIN.post(() -> cb.onStart(this));
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(cb, null, -1, e);
            return;
        }
        // Sends the call once, with no cache mode and no retry, unlike OkGo, whose requests can
        // use a cache mode and a retry count.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, null, -1, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    int code = response.code();
                    if (response.isSuccessful()) {
                        deliver(cb, cb.convertResponse(response), code, null);
                    } else {
                        T body = cb instanceof StringCallback ? cb.convertResponse(response) : null;
                        deliver(cb, body, code, new IOException("HTTP " + code + " " + response.message()));
                    }
                } catch (Throwable e) {
                    deliver(cb, null, -1, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Callback<T> cb, T body, int code, Throwable error) {
        final Response<T> response = new Response<>(body, code, error);
        MAIN.post(() -> {
            if (error == null) {
                cb.onSuccess(response);
            } else {
                cb.onError(response);
            }
            cb.onFinish();
        });
    }
}
