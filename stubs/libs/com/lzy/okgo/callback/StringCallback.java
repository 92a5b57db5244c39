/* Stand-in for OkGo 3 (not served): hands the body over as text, also on an HTTP error. */
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
