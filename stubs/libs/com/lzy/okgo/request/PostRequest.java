/* Stand-in for OkGo 3 (not served): POST with the params as form fields (multipart when a file is added). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return builder(httpUrl(false)).post(body()).build();
    }
}
