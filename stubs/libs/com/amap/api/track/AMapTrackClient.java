/*
 * Plain stand-in for the AMap track SDK (a track server, not rebuilt): keeps the service state
 * and reports it on the main thread. Codes: 2005 track started, 2007 already running,
 * 2010 gather started, 2009 gather already running, 2014 track stopped.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapTrackClient {
    private static boolean trackRunning;
    private static boolean gatherRunning;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int gatherInterval;
    private int packInterval;
    private int locationMode;
    private long trackId;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void setLocationMode(int mode) {
        locationMode = mode;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        // No location is gathered or uploaded here, unlike the SDK; the callbacks only echo static
        // running flags that every client shares.
        final boolean already = trackRunning;
        trackRunning = true;
        main.post(() -> {
            if (already) {
                listener.onStartTrackCallback(2007, "轨迹服务已在运行");
            } else {
                listener.onStartTrackCallback(2005, "轨迹服务启动成功");
            }
        });
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final boolean already = gatherRunning;
        gatherRunning = true;
        main.post(() -> {
            if (already) {
                listener.onStartGatherCallback(2009, "定位采集已在运行");
            } else {
                listener.onStartGatherCallback(2010, "定位采集启动成功");
            }
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        trackRunning = false;
        gatherRunning = false;
        main.post(() -> listener.onStopTrackCallback(2014, "轨迹服务已停止"));
    }
}
