/*
 * An empty adapter for AMap's track lifecycle callbacks. Each method receives a status and message
 * and does nothing, so a subclass overrides only the callbacks it needs.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.view;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * Track lifecycle listener that ignores every callback; override the ones you need.
 */
public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {

    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }
}
