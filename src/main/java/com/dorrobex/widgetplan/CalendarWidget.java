/*
 * Runs a home-screen widget that shows one selected day and lets the user step back or forward a
 * day; it also opens the app from the calendar icon or from a row of the plan list. The day is
 * kept in static fields because the platform makes a new provider instance for each broadcast.
 * initDate turns calendar into the display strings. updateViews copies those strings into each
 * widget, wires the clicks and binds the list to PlanListService. That service fetches plans for
 * the same calendar and then broadcasts HTTP_UPATE back here.
 */
package com.dorrobex.widgetplan;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dorrobex.widgetplan.Utils.DateUtil;
import com.uzmap.pkg.EntranceActivity;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class CalendarWidget extends AppWidgetProvider {
    /**
     * Actions sent by the two arrow buttons and by the list-row template; onReceive matches each
     * of them.
     */
    public static final String CLICK_LEFT = "com.dorrobex.widgetcalenaer.click.left";
    public static final String CLICK_RIGHT = "com.dorrobex.widgetcalenaer.click.right";
    public static final String CLICK_STATE = "com.dorrobex.widgetcalenaer.click.state";

    /**
     * Sent by PlanListService once a request ends; it means fresh rows are waiting, not that a new
     * fetch is wanted.
     */
    public static final String HTTP_UPATE = "com.dorrobex.widgetcalenaer.http.update";

    /**
     * Placeholders shown until initDate first runs; they are static so the text outlives each
     * short-lived provider instance.
     */
    public static String time = "----.--.--";
    public static String weekday = "------";

    /**
     * The selected day, set once per process to the current moment. PlanListService reads its
     * year, month and day for its request, so it must be moved before the list is refreshed.
     */
    public static Calendar calendar = Calendar.getInstance();
    //打开页面type
    public final String OPEN_PARAMETER = "apiWidgetPlanType";
    //planId
    public final String OPEN_PLANID = "apiWidgetPlanId";


    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CalendarWidget.class));

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.calendar_widget);
        String action = intent.getAction();
        if (TextUtils.equals(action, CLICK_LEFT)) {
            //前一天
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // Reformat first, or updateViews would show the old day; its notify then makes the
            // factory fetch the new day, since update is false here.
            initDate();
            
            updateViews(context, appWidgetManager, appWidgetIds);
        } else if (TextUtils.equals(action, CLICK_RIGHT)) {
            //后一天
            calendar.add(Calendar.DAY_OF_MONTH, +1);
            initDate();
          
            updateViews(context, appWidgetManager, appWidgetIds);
        } else if (TextUtils.equals(action, CLICK_STATE)) {
            //条目点击
            //启动app

            Intent intent1 = new Intent(context, EntranceActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context. A missing
            // CLICK_TYPE reads as 0 and matches neither branch, so the app opens with no page
            // extra.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int type = intent.getIntExtra(PlanListService.CLICK_TYPE, 0);
            if (type == PlanListService.PLAN_ADD) {
                //打开页面  add
                intent1.putExtra(OPEN_PARAMETER, "api_widgetplan_add");
            } else if (type == PlanListService.PLAN_ITEM_CLICK) {
                //打开页面 plan
                //param planId
                String planId = intent.getStringExtra(PlanListService.PLAN_ID);
                intent1.putExtra(OPEN_PARAMETER, "api_widgetplan_item");
                intent1.putExtra(OPEN_PLANID, planId);
            }
            context.startActivity(intent1);
        } else if (TextUtils.equals(action, HTTP_UPATE)) {
            // Set before updateViews so the refresh it triggers takes the parked result instead of
            // fetching again.
            PlanListService.update = true;
            updateViews(context, appWidgetManager, appWidgetIds);
        }
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views);
        super.onReceive(context, intent);

    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        initDate();

        updateViews(context, appWidgetManager, appWidgetIds);

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


    private void updateViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.calendar_widget);
            //更新 时间
            refreshDateView(views);

            Intent intent = new Intent(context, EntranceActivity.class);
            intent.putExtra(OPEN_PARAMETER, "api_widgetplan_calendar");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.iv_calendar, pendingIntent);

            Intent service_intent = new Intent(context, PlanListService.class);
            views.setRemoteAdapter(R.id.listview_widget, service_intent);

            Intent intent_left = new Intent(CLICK_LEFT);
            intent_left.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            PendingIntent pendingIntent_left = PendingIntent.getBroadcast(context, 0, intent_left, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.iv_left, pendingIntent_left);

            Intent intent_right = new Intent(CLICK_RIGHT);
            intent_right.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            PendingIntent pendingIntent_right = PendingIntent.getBroadcast(context, 0, intent_right, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.iv_right, pendingIntent_right);


            Intent state_click = new Intent();
            state_click.setAction(CLICK_STATE);
            state_click.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            PendingIntent stateClickPendingIntent = PendingIntent.getBroadcast(context, 0, state_click, PendingIntent.FLAG_UPDATE_CURRENT);
            // List rows cannot hold their own PendingIntents, so each row's fill-in intent from
            // getViewAt merges its extras into this CLICK_STATE broadcast.
            views.setPendingIntentTemplate(R.id.listview_widget, stateClickPendingIntent);

            // Makes the platform call the factory's onDataSetChanged for this list.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetId, R.id.listview_widget);

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

    private void refreshDateView(RemoteViews views) {
        views.setTextViewText(R.id.tv_date, time);
        views.setTextViewText(R.id.tv_wekend, weekday);
    }


    private void initDate() {
        // Calendar months start at 0, hence the +1, and no padding is added, so day 9 of month 3
        // shows as year.3.9. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        time = calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
        weekday = DateUtil.numberToWeekday(calendar.get(Calendar.DAY_OF_WEEK));
    }

}
