/*
 * Registers, once at app start, a notification channel under chanleId, titled with the app's name
 * and of low importance, so notifications later posted with that id have a channel on Android O
 * and above.
 */
package com.dorrobex.playnotify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.uzmap.pkg.uzcore.uzmodule.AppListener;

/**
 * Called by the host when the app starts: creates the channel that planNotify posts on.
 */
public class PlanAppListener implements AppListener {

    public static String chanleId = "planNotify";

    @Override
    public void onAppCreate(Context context) {
        // Channels exist only from API 26, so older versions create nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(chanleId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
