/*
 * Plain stand-in for the freight-monitoring platform SDK (a national platform service, not
 * rebuilt): auth succeeds with an empty list; start/restart/send/pause/stop accept the notes and
 * hand them back, stamped with the vehicle and driver. Callbacks run on the main thread.
 */
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Context, credentials, environment and remark are ignored and onFailure is never called, where
 * the platform SDK can report failures; stamp writes vehicle and driver into the caller's own
 * ShippingNoteInfo objects, and a null array throws.
 */
public class LocationOpenApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode, String environment, final OnResultListener listener) {
        MAIN.post(() -> listener.onSuccess(new ArrayList<ShippingNoteInfo>()));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        accept(vehicleNumber, driverName, infos, listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        accept(vehicleNumber, driverName, infos, listener);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        accept(vehicleNumber, driverName, infos, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        accept(vehicleNumber, driverName, infos, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, final OnSendResultListener listener) {
        final List<ShippingNoteInfo> list = stamp(vehicleNumber, driverName, infos);
        MAIN.post(() -> listener.onSuccess(list));
    }

    private static void accept(String vehicleNumber, String driverName, ShippingNoteInfo[] infos, final OnResultListener listener) {
        final List<ShippingNoteInfo> list = stamp(vehicleNumber, driverName, infos);
        MAIN.post(() -> listener.onSuccess(list));
    }

    private static List<ShippingNoteInfo> stamp(String vehicleNumber, String driverName, ShippingNoteInfo[] infos) {
        List<ShippingNoteInfo> list = new ArrayList<>();
        for (ShippingNoteInfo info : infos) {
            info.setVehicleNumber(vehicleNumber);
            info.setDriverName(driverName);
            list.add(info);
        }
        return list;
    }
}
