/*
 * Provides JavaScript-callable methods that post and remove an ongoing status-bar notification
 * built from the notify layout. jsmethod_open gives four areas of the layout their own tap action,
 * each opening EntranceActivity with a different planNotifyClick extra. It posts the notification
 * under id 223 and reports success, and jsmethod_close cancels that same id. jsmethod_test posts a
 * one-area variant under id 1, which jsmethod_close does not remove. Every notification uses the
 * channel id held by PlanAppListener.
 */
package com.dorrobex.playnotify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.dorrobex.playnotify.Utils.MouleUtil;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class PlanNotifyModule extends UZModule {

    public PlanNotifyModule(UZWebView webView) {
        super(webView);
    }

    /**
     * Builds a notification whose route area opens EntranceActivity with the route extra; it sends
     * no result back to the caller.
     */
    public void jsmethod_test(UZModuleContext uzModuleContext) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context());
        builder.setSmallIcon(R.drawable.hode);

        RemoteViews mRemoteViews = new RemoteViews(context().getPackageName(), R.layout.notify);
        mRemoteViews.setTextViewText(R.id.tv_notify_route, "泡沫");
        Intent intent = new Intent(context(), EntranceActivity.class);
        intent.putExtra("planNotifyClick", "api_plannotify_route");
        PendingIntent mainPIntent = PendingIntent.getActivity(context(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.layout_route, mainPIntent);
        builder.setContent(mRemoteViews);
        builder.setChannelId(PlanAppListener.chanleId);
        // The notification is ongoing and not auto-cancelled, so a tap leaves it in place and the
        // user cannot swipe it away.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context().getSystemService
                (Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
    }


    public void jsmethod_open(UZModuleContext uzModuleContext) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context());
        builder.setSmallIcon(context().getApplicationInfo().icon);

        RemoteViews mRemoteViews = new RemoteViews(context().getPackageName(), R.layout.notify);

        // These intents differ only in their extra, which PendingIntent matching ignores. The
        // request codes 0 to 3 below therefore keep four separate PendingIntents. With one shared
        // code, FLAG_UPDATE_CURRENT would overwrite the extra, and every area would send the last
        // value.
        Intent intentRoute = creatMainIntent("api_plannotify_route");
        Intent intentList = creatMainIntent("api_plannotify_list");
        Intent intentNote = creatMainIntent("api_plannotify_note");
        Intent intentDate = creatMainIntent("api_plannotify_date");

        PendingIntent mainPIntent = PendingIntent.getActivity(context(), 0, intentRoute, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.layout_route, mainPIntent);

        PendingIntent mainPIntent1 = PendingIntent.getActivity(context(), 1, intentList, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.layout_list, mainPIntent1);

        PendingIntent mainPIntent2 = PendingIntent.getActivity(context(), 2, intentNote, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.layout_note, mainPIntent2);

        PendingIntent mainPIntent3 = PendingIntent.getActivity(context(), 3, intentDate, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.layout_date, mainPIntent3);

        builder.setContent(mRemoteViews);
        // On Android 8 and later, the channel must already exist or the system does not show the
        // notification.
        builder.setChannelId(PlanAppListener.chanleId);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context().getSystemService
                (Context.NOTIFICATION_SERVICE);
        // jsmethod_close cancels id 223, so calling open again replaces the posted notification
        // instead of adding a second one.
        notificationManager.notify(223, notification);
        MouleUtil.succes(uzModuleContext);
    }


    public void jsmethod_close(UZModuleContext uzModuleContext) {
        NotificationManager notificationManager = (NotificationManager) context().getSystemService
                (Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(223);
        MouleUtil.succes(uzModuleContext);
    }


    /**
     * Gives every area the same target activity, so the areas differ only in their planNotifyClick
     * value.
     */
    private Intent creatMainIntent(String par) {
        Intent intent = new Intent(context(), EntranceActivity.class);
        intent.putExtra("planNotifyClick", par);
        return intent;
    }
}
