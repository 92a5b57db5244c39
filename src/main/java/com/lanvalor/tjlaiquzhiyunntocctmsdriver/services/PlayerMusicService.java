/*
 * Runs as a started service that can't be bound and does no work of its own; its presence keeps
 * the process alive. On Android O and later, onCreate creates a low-importance channel and at once
 * promotes the service to the foreground with a notification, and onDestroy removes that
 * notification. START_STICKY asks the system to recreate the service after killing it.
 * onStartCommand ignores the intent, which may then be null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;

/**
 * Keep-alive service started when the app goes to the background, so track reporting goes on.
 * It stands in for a silent audio loop and plays nothing; from Android O it runs in the
 * foreground with a small notification on its own channel.
 */
public class PlayerMusicService extends Service {

    private static final String CHANNEL_ID = "CHANNEL_ID_PLAYER_MUSIC";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onCreate() {
        super.onCreate();
        // Before O, no channel or notification is made and the service runs as an ordinary
        // background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_small)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("正在后台运行")
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
