/*
 * Checks the notification module under Robolectric, whose application is HostApp, so the channel
 * exists before each test. Each test makes a module on a new page, calls its jsmethod_ methods
 * directly with Host contexts, and reads NotificationManager's active notifications: open posts
 * one ongoing notification whose four areas start EntranceActivity with a page extra, close
 * removes it, and test posts its own notification with set route text.
 */
package com.garletra.infinitime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrobex.playnotify.PlanAppListener;
import com.dorrobex.playnotify.PlanNotifyModule;
import com.dorrobex.playnotify.R;
import com.uzmap.pkg.EntranceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlanNotifyModuleTest {
    private Context app;
    private NotificationManager manager;
    private PlanNotifyModule planNotify;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        planNotify = new PlanNotifyModule(Host.page());
    }

    @Test
    public void appStartCreatesTheChannel() {
        // Holds only because HostApp calls onAppCreate when the application starts.
        assertNotNull(manager.getNotificationChannel(PlanAppListener.chanleId));
    }

    @Test
    public void openPostsOneOngoingNotificationWithFourAreas() throws Exception {
        Host.Answer answer = new Host.Answer();
        planNotify.jsmethod_open(Host.call("{}", answer));
        // A second open must not add a notification: both posts use id 223, so the second replaces
        // the first.
        planNotify.jsmethod_open(Host.call("{}", new Host.Answer()));
        assertTrue(answer.ret.getBoolean("status"));
        assertEquals(1, manager.getActiveNotifications().length);
        Notification notification = manager.getActiveNotifications()[0].getNotification();
        assertEquals(223, manager.getActiveNotifications()[0].getId());
        assertEquals(PlanAppListener.chanleId, notification.getChannelId());
        // The ongoing flag keeps the user from swiping the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        int[] areas = {R.id.layout_route, R.id.layout_list, R.id.layout_note, R.id.layout_date};
        String[] pages = {"route", "list", "note", "date"};
        for (int i = 0; i < areas.length; i++) {
            // Inflated anew for each area so taps do not share one view.
            View view = notification.contentView.apply(app, null);
            Intent started = Host.tap(view, areas[i]);
            assertEquals(EntranceActivity.class.getName(), started.getComponent().getClassName());
            // The extra is api_plannotify_ plus the area's page, for example api_plannotify_route
            // for layout_route.
            assertEquals("api_plannotify_" + pages[i], started.getStringExtra("planNotifyClick"));
        }
    }

    @Test
    public void closeCancelsTheNotification() throws Exception {
        planNotify.jsmethod_open(Host.call("{}", new Host.Answer()));
        Host.Answer answer = new Host.Answer();
        planNotify.jsmethod_close(Host.call("{}", answer));
        assertTrue(answer.ret.getBoolean("status"));
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void testPostsNotificationOneWithRouteText() throws Exception {
        planNotify.jsmethod_test(Host.call("{}", new Host.Answer()));
        // test uses id 1, apart from open's 223, so it does not replace an open notification.
        assertEquals(1, manager.getActiveNotifications()[0].getId());
        View view = manager.getActiveNotifications()[0].getNotification().contentView.apply(app, null);
        assertEquals("泡沫", ((TextView) view.findViewById(R.id.tv_notify_route)).getText().toString());
    }
}
