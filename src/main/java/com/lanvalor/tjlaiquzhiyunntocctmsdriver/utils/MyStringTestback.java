/*
 * For requests whose answer is only a status and message. Both outcomes are parsed with
 * MyStringCallback.toErrorBean, which is reachable because the two classes share a package.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * For requests whose answer is only a message: both outcomes arrive as the server's {status, msg}.
 */
public abstract class MyStringTestback extends StringCallback {

    public abstract void onTransformSuccess(ErrorBean result);

    public abstract void onTransformError(ErrorBean errorBean);

    @Override
    public void onSuccess(Response<String> response) {
        // A success body that is not JSON still arrives here, carrying the HTTP code and the fixed
        // network-failure message.
        onTransformSuccess(MyStringCallback.toErrorBean(response));
    }

    @Override
    public void onError(Response<String> response) {
        onTransformError(MyStringCallback.toErrorBean(response));
    }
}
