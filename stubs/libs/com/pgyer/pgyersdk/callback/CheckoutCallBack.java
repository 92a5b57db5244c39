/* Plain stand-in for the Pgyer SDK (an update server, not rebuilt): the version check answer. */
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

public interface CheckoutCallBack {
    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String msg);

    void onFail(String msg);
}
