/* Plain stand-in for the AMap track SDK (a track server, not rebuilt): service, terminal and track ids. */
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {
    private final long serviceId;
    private final long terminalId;
    private long trackId;
    private Notification notification;

    public TrackParam(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
