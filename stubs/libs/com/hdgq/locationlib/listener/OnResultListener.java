/* Plain stand-in for the freight-monitoring platform SDK (a national platform service, not rebuilt). */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String code, String msg);
}
