/* Stand-in for OkGo 3 (not served): PUT with the params as form fields (multipart when a file is added). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return builder(httpUrl(false)).put(body()).build();
    }
}
