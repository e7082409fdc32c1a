/*
 * Runs both modules as a page's JavaScript would and prints what comes back instead of asserting.
 * call turns a dotted name into a reflective call of the module's jsmethod_ method with a fresh
 * UZModuleContext and prints the Answer that call captured. The run goes through the user-id
 * calls, the debug switch with a log write after each setting, and then opening, testing and
 * closing notifications, printing after each stage which notifications are active and which
 * activity each clickable area starts.
 */
package com.garletra.infinitime;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.dorrobex.playnotify.PlanAppListener;
import com.dorrobex.playnotify.PlanNotifyModule;
import com.dorrobex.playnotify.R;
import com.dorrobex.widgetplan.Utils.LogUtil;
import com.dorrobex.widgetplan.WidgetPlanModule;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The start: the host's part and no more. HostApp has run the app-start hook; a page shown in
 * EntranceActivity calls both modules as its JavaScript would, and each answer, notification and
 * log line is printed. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private WidgetPlanModule widgetPlan;
    private PlanNotifyModule planNotify;

    /** Calls module.NAME as the page's JavaScript does: the host runs jsmethod_NAME. */
    private void call(String method, String params) throws Exception {
        Host.Answer answer = new Host.Answer();
        // Any name not starting with widgetPlan goes to planNotify.
        Object module = method.startsWith("widgetPlan") ? widgetPlan : planNotify;
        // Only the part after the first dot names the method, so widgetPlan.setUserId runs
        // jsmethod_setUserId; getMethod throws if no public method of that name takes one
        // UZModuleContext.
        module.getClass().getMethod("jsmethod_" + method.substring(method.indexOf('.') + 1),
                UZModuleContext.class).invoke(module, Host.call(params, answer));
        System.out.println(method + "(" + params + ") -> " + answer);
    }

    private void printNotifications(Context app) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("notifications: " + manager.getActiveNotifications().length);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            System.out.println("  id " + posted.getId() + " on channel " + posted.getNotification().getChannelId());
            int[] areas = {R.id.layout_route, R.id.layout_list, R.id.layout_note, R.id.layout_date};
            for (int area : areas) {
                // Each area gets a newly inflated view from contentView; a null result means the
                // tap started nothing and the area is not printed.
                Intent started = Host.tap(posted.getNotification().contentView.apply(app, null), area);
                if (started != null) {
                    System.out.println("    " + app.getResources().getResourceEntryName(area) + " opens "
                            + started.getComponent().getShortClassName() + " planNotifyClick="
                            + started.getStringExtra("planNotifyClick"));
                }
            }
        }
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // HostApp has already run PlanAppListener, so the channel exists before any module is
        // made.
        NotificationChannel channel = manager.getNotificationChannel(PlanAppListener.chanleId);
        System.out.println("channel at app start: " + channel.getId() + " (" + channel.getName() + ")");
        UZWebView page = Host.page();
        widgetPlan = new WidgetPlanModule(page);
        planNotify = new PlanNotifyModule(page);

        call("widgetPlan.test", "{}");
        call("widgetPlan.setUserId", "{\"userId\":\"u1\"}");
        // An empty id right after u1 shows how the module answers it.
        call("widgetPlan.setUserId", "{\"userId\":\"\"}");
        call("widgetPlan.getUserId", "{}");
        call("widgetPlan.removeUserId", "{}");
        call("widgetPlan.getUserId", "{}");

        call("widgetPlan.debug", "{\"debug\":false}");
        // One write with debug off and one with it on, so the printed file shows which writes
        // reached it.
        LogUtil.writeToFile("written with debug off");
        call("widgetPlan.debug", "{\"debug\":true}");
        LogUtil.writeToFile("written with debug on");
        File log = new File(UZUtility.getExternaStoragePath() + ".timer/info.log");
        System.out.println(log + ": " + Files.readAllLines(log.toPath()));

        call("planNotify.open", "{}");
        // The second open shows whether a repeated open adds a notification.
        call("planNotify.open", "{}");
        call("planNotify.test", "{}");
        printNotifications(app);
        call("planNotify.close", "{}");
        // Printed again to show what close leaves active.
        printNotifications(app);
    }
}
