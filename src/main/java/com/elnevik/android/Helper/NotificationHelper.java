/*
 * Posts a notification on one fixed channel, creating that channel on Android O and later if it
 * does not exist yet. The notification is built with NotificationCompat and posted under the
 * caller's id, and nothing is posted when the POST_NOTIFICATIONS permission is not granted.
 */
package com.elnevik.android.Helper;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.elnevik.android.R;

public class NotificationHelper {
    private static final String TAG = "==NotificationHelper==";
    private static final String CHANNEL_ID = "Elnevik";

    public static void showNotification(Context context, int id, String title, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            // The literal is the same value as CHANNEL_ID. Because later calls skip creation, the
            // title of the first notification becomes the channel's name for good.
            if (mNotificationManager != null && mNotificationManager.getNotificationChannel("Elnevik") == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        // Tapping dismisses the notification, and with setOnlyAlertOnce reposting the same id
        // updates it without alerting again.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setColor(context.getColor(R.color.accent))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("msg")
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setFullScreenIntent(null, true)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The permission check comes after building, so a denied permission returns silently and
        // only the built object is discarded.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Reusing an id replaces the notification already shown under that id.
        notificationManager.notify(id, notification);
    }
}
