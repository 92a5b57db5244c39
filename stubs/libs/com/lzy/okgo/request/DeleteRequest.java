/* Stand-in for OkGo 3 (not served): DELETE with the params in the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return builder(httpUrl(true)).delete().build();
    }
}
