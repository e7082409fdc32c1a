/*
 * Drives the plan widget end to end under Robolectric: it places CalendarWidget through the shadow
 * AppWidgetManager, taps its views, and builds the list as a launcher would, from
 * PlanListService's factory. The shown day comes from CalendarWidget's static calendar and the
 * user id from SharePreUtil, both set in setUp. HTTP goes through the JVM's proxy properties,
 * which first point at a port where nothing of this test listens and are repointed by
 * plannerServer at a PlannerServer reading TRIPS. The tests count HTTP_UPATE broadcasts to know
 * that a list request, answered or failed, has finished before the list is reloaded.
 */
package com.garletra.infinitime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService.RemoteViewsFactory;
import android.widget.TextView;

import com.dorrobex.widgetplan.CalendarWidget;
import com.dorrobex.widgetplan.PlanListService;
import com.dorrobex.widgetplan.R;
import com.dorrobex.widgetplan.SharePreUtil;
import com.dorrobex.widgetplan.WidgetPlanModule;
import com.uzmap.pkg.EntranceActivity;

import example.planner.PlannerServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetTest {
    /**
     * Three trips for user u1: one per tag on the day set in setUp and one more on the following
     * day, so which rows appear depends on the day sent.
     */
    private static final String TRIPS = "{\"tags\": {\"工作\": \"2\", \"生活\": \"9\"}, \"trips\": ["
            + trip("101", "工作", "2026-12-17 09:30", "周会", 1) + ","
            + trip("102", "生活", "2026-12-17 19:00", "买菜", 0) + ","
            + trip("103", "生活", "2026-12-18 08:00", "跑步", 0) + "]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int widgetId;
    private PlannerServer server;

    /**
     * Values are pasted in unescaped, so ids, tags and bodies must not hold quotes; time fills
     * both trip and reminder time, and done becomes HandlerStatus, which picks the row's state
     * icon (1 the ok icon, 0 the not-ok one).
     */
    private static String trip(String id, String tag, String time, String body, int done) {
        return "{\"Id\": \"" + id + "\", \"UserId\": \"u1\", \"TripType\": 1, \"Tags\": \"" + tag
                + "\", \"TripTime\": \"" + time + "\", \"RemindStartTime\": \"" + time
                + "\", \"TripBody\": \"" + body + "\", \"HandlerStatus\": " + done + "}";
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The calendar is static and shared, so each test resets it here, whatever arrows an
        // earlier test tapped.
        CalendarWidget.calendar.set(2026, Calendar.DECEMBER, 17);
        // Stores u1, the UserId of every trip, under the module's user-id key.
        SharePreUtil.getInstance(app).putString(WidgetPlanModule.USERID, "u1");
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Port 0 picks a free port; closing the socket at once leaves nothing of this test behind
        // it, so requests made before plannerServer fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            proxyTo(closed.getLocalPort());
        }
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Proxy settings are JVM-wide, so they are cleared for the tests that follow.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts the planner stand-in on TRIPS and points the JVM's HTTP proxy at it. */
    private void plannerServer() throws Exception {
        // The temporary folder rule deletes the file after each test.
        Path data = folder.newFile("trips.json").toPath();
        Files.write(data, TRIPS.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick; start returns the bound port for the proxy.
        server = new PlannerServer(0, data);
        proxyTo(server.start());
    }

    private void proxyTo(int port) {
        // OkHttp's default proxy selector honours these properties for plain-HTTP requests, so the
        // request keeps its URL but its connection goes to localhost.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private void placeWidget() {
        // createWidget runs the provider's update for the new id, so the date views are filled
        // right away.
        widgetId = widgets.createWidget(CalendarWidget.class, R.layout.calendar_widget);
    }

    private long updates() {
        // Robolectric keeps every broadcast sent during the test, so this count only grows.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> CalendarWidget.HTTP_UPATE.equals(intent.getAction())).count();
    }

    private void awaitUpdates(long count) throws Exception {
        // Polls up to 250 times 20 ms, about five seconds, since answers come on OkHttp's thread;
        // then runs the main looper so posted work is done, and wants the exact count, so an extra
        // request fails the test as much as a missing one.
        for (int i = 0; i < 250 && updates() < count; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, updates());
    }

    /**
     * The launcher's side of the list: a factory from PlanListService, created, and reloaded when
     * HTTP_UPATE has redrawn the widget.
     */
    private RemoteViewsFactory loadList() throws Exception {
        PlanListService service = Robolectric.buildService(PlanListService.class).create().get();
        RemoteViewsFactory list = service.onGetViewFactory(
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // Counted before onCreate, whose request adds one broadcast; onDataSetChanged afterwards
        // is the reload that shows its result.
        long before = updates();
        list.onCreate();
        awaitUpdates(before + 1);
        list.onDataSetChanged();
        return list;
    }

    private String text(int id) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(id)).getText().toString();
    }

    /** A list row as the launcher shows it. */
    private View row(RemoteViewsFactory list, int position) {
        RemoteViews views = list.getViewAt(position);
        // With this flag set, the row's fill-in click intents take effect as they do in a
        // launcher's list.
        views.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        return views.apply(app, null);
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertIcon(View row, int drawable) {
        // Compares pixels with a fresh decode of the resource, since the shown drawable is a
        // different object.
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) row.findViewById(R.id.iv_item_state)).getDrawable();
        assertTrue(shown.getBitmap().sameAs(BitmapFactory.decodeResource(app.getResources(), drawable)));
    }

    /**
     * Taps a view of a list row, as the launcher shows it: the row sits in the widget's list, whose
     * PendingIntent template the tap fills in with the row's fill-in intent.
     */
    private Intent tapRow(RemoteViewsFactory rows, int position, int id) {
        View row = row(rows, position);
        // A row's tap is completed by the list's PendingIntent template, so the row must sit
        // inside the widget's real list view.
        ListView list = widgets.getViewFor(widgetId).findViewById(R.id.listview_widget);
        // The adapter hands back the applied row itself at position 0.
        list.setAdapter(new ArrayAdapter<View>(app, 0, Collections.singletonList(row)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getItem(position);
            }
        });
        // Measure and layout make the list add the row as its child, so the click handler can walk
        // up from the row to the list and its template.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return Host.tap(row, id);
    }

    @Test
    public void placedWidgetShowsTheDayAndOpensTheCalendar() throws Exception {
        placeWidget();
        // Date and weekday name match the day fixed in setUp.
        assertEquals("2026.12.17", text(R.id.tv_date));
        assertEquals("星期四", text(R.id.tv_wekend));
        // The calendar icon opens EntranceActivity with a type extra naming the calendar page.
        Intent started = Host.tap(widgets.getViewFor(widgetId), R.id.iv_calendar);
        assertEquals(EntranceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("api_widgetplan_calendar", started.getStringExtra("apiWidgetPlanType"));
    }

    @Test
    public void arrowsMoveTheDayAndTheListAsksForIt() throws Exception {
        placeWidget();
        // The left arrow moves the shown day back by one.
        Host.tap(widgets.getViewFor(widgetId), R.id.iv_left);
        // The launcher builds the widget anew from the last views it was sent; the list that it
        // binds there asks the (closed) server twice under Robolectric.
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
        assertEquals("2026.12.16", text(R.id.tv_date));
        assertEquals("星期三", text(R.id.tv_wekend));
        // Failed requests still count one HTTP_UPATE each, so two are awaited though nothing
        // answered.
        awaitUpdates(2);

        // Two taps right move from the earlier day to the day after the one set in setUp.
        Host.tap(widgets.getViewFor(widgetId), R.id.iv_right);
        Host.tap(widgets.getViewFor(widgetId), R.id.iv_right);
        assertEquals("2026.12.18", text(R.id.tv_date));
        assertEquals("星期五", text(R.id.tv_wekend));

        // The server starts only now, so only the list of the new day is served.
        plannerServer();
        RemoteViewsFactory list = loadList();
        // The next day has one trip, giving its tag row, the trip and an add row; the trip is at
        // index 1.
        assertEquals(3, list.getCount());
        assertEquals("跑步", rowText(row(list, 1), R.id.tv_item_content));
    }

    @Test
    public void listShowsTagPlanAndAddRowsPerGroup() throws Exception {
        plannerServer();
        placeWidget();
        RemoteViewsFactory list = loadList();
        // Each tag has one trip on the set day, so two groups of three rows (tag, plan, add); the
        // next day's trip is left out.
        assertEquals(6, list.getCount());

        String[] tags = {"工作", "生活"};
        int[] tagBackgrounds = {R.drawable.widgetplan_tag_blue, R.drawable.widgetplan_tag_violet};
        String[] bodies = {"周会", "买菜"};
        String[] times = {"09:30", "19:00"};
        int[] states = {R.drawable.widgetplan_blue_ok, R.drawable.widgetplan_nook};
        int[] adds = {R.drawable.widgetplan_blue_add, R.drawable.widgetplan_violet_add};
        // Group g starts at index g*3; for example the second group's plan row is index 4.
        for (int group = 0; group < 2; group++) {
            View tag = row(list, group * 3);
            assertEquals(View.VISIBLE, tag.findViewById(R.id.layout_item_tag).getVisibility());
            assertEquals(tags[group], rowText(tag, R.id.tv_item_tag));
            assertEquals(app.getDrawable(tagBackgrounds[group]).getConstantState(),
                    tag.findViewById(R.id.tv_item_tag).getBackground().getConstantState());

            View plan = row(list, group * 3 + 1);
            // Plan rows hide the tag header.
            assertEquals(View.GONE, plan.findViewById(R.id.layout_item_tag).getVisibility());
            assertEquals(bodies[group], rowText(plan, R.id.tv_item_content));
            assertEquals(times[group], rowText(plan, R.id.tv_item_committime));
            // The first trip, HandlerStatus 1, gets the blue ok icon; the second, 0, the not-ok
            // icon.
            assertIcon(plan, states[group]);

            View add = row(list, group * 3 + 2);
            // INVISIBLE, not GONE: add rows keep the time's space empty.
            assertEquals(View.INVISIBLE, add.findViewById(R.id.tv_item_committime).getVisibility());
            assertIcon(add, adds[group]);
        }

        // The reload after HTTP_UPATE asked for nothing.
        Thread.sleep(300);
        // Still one broadcast after 300 ms, so loadList's reload used the fetched data without
        // asking again.
        awaitUpdates(1);
        // The next reload asks again: with the server down, the list is empty once reloaded.
        server.stop();
        server = null;
        // This reload asks the stopped server; the next one shows the failed result.
        list.onDataSetChanged();
        awaitUpdates(2);
        list.onDataSetChanged();
        assertEquals(0, list.getCount());
    }

    @Test
    public void rowTapsOpenThePlanAndTheAddPage() throws Exception {
        plannerServer();
        placeWidget();
        RemoteViewsFactory list = loadList();

        // The plan row's content opens the item page with the trip's id, 101 for the first group.
        Intent plan = tapRow(list, 1, R.id.layout_item_content);
        assertEquals(EntranceActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("api_widgetplan_item", plan.getStringExtra("apiWidgetPlanType"));
        assertEquals("101", plan.getStringExtra("apiWidgetPlanId"));

        // The add row's state icon opens the add page and carries no plan id.
        Intent add = tapRow(list, 2, R.id.iv_item_state);
        assertEquals("api_widgetplan_add", add.getStringExtra("apiWidgetPlanType"));
        assertNull(add.getStringExtra("apiWidgetPlanId"));
    }
}
