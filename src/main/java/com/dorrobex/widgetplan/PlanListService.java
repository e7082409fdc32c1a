/*
 * Supplies the rows of the widget's plan list: a factory fetches the selected day's plans over
 * HTTP, flattens them into one row list, and renders each row as a group header, a plan entry or
 * an add button. The fetch is asynchronous, so results pass through a handoff. The callback parks
 * the list in loaded and broadcasts HTTP_UPATE. CalendarWidget then sets update and notifies the
 * list, and onDataSetChanged moves loaded into data without fetching again. getCount and getViewAt
 * read only data, which starts empty, so the list shows nothing until the first answer is applied.
 */
package com.dorrobex.widgetplan;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dorrobex.widgetplan.Utils.LogUtil;
import com.dorrobex.widgetplan.been.DataBeen;
import com.dorrobex.widgetplan.been.Plan;
import com.dorrobex.widgetplan.been.PlanData;
import com.dorrobex.widgetplan.been.RequestBeen;
import com.dorrobex.widgetplan.http.HttpCallback;
import com.dorrobex.widgetplan.http.OKHttpUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class PlanListService extends RemoteViewsService {

    /**
     * Extra keys that CalendarWidget.onReceive reads back from the merged CLICK_STATE broadcast.
     */
    public static final String CLICK_TYPE = "com.dorrobex.widgetplan.clicktype";
    public static final String PLAN_ID = "com.dorrobex.widgetplan.id";
    //添加按钮
    public static final int PLAN_ADD = 1;
    //项目点击
    public static final int PLAN_ITEM_CLICK = 2;

    /**
     * Shared with CalendarWidget: true means the coming onDataSetChanged is the one delivering a
     * fetched result, so it must not start another request; onDataSetChanged resets it every time.
     */
    public static boolean update = false;



    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Called by the platform for a bound list intent; each factory starts its own fetch when
        // created.
        return new PlanListFactory(PlanListService.this, intent);
    }

    /**
     * Rows currently shown, replaced wholesale from loaded; it lives on the service, so every
     * factory reads and writes this one list.
     */
    List<DataBeen> data = new ArrayList<>();

    private class PlanListFactory extends HttpCallback implements RemoteViewsFactory {

        private Context mContext;
        private int mAppWidgetId;
        //answer waiting for the next onDataSetChanged
        private volatile List<DataBeen> loaded;

        public PlanListFactory(Context context, Intent intent) {
            this.mContext = context;
            mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        @Override
        public void onCreate() {
            // This first answer reaches data only after the HTTP_UPATE round trip ends in
            // onDataSetChanged.
            requestPlanData();
        }

        private void requestPlanData() {

            HashMap<String, Object> par = new HashMap<>();
            // Request body: the stored user id, a fixed trip type and the day held by
            // CalendarWidget.calendar, with the month turned from 0-based to 1-based.
            par.put("UserId", SharePreUtil.getInstance(mContext).getString(WidgetPlanModule.USERID));
            par.put("TripType", 1);
            par.put("CurYear", CalendarWidget.calendar.get(Calendar.YEAR));
            par.put("CurMonth", (CalendarWidget.calendar.get(Calendar.MONTH) + 1));
            par.put("CurDay", CalendarWidget.calendar.get(Calendar.DAY_OF_MONTH));


            // Sends the map as JSON and reports back to this factory's onSucceed or onFailed.
            OKHttpUtils.sendRequestWithJson("http://api.planner.example/api/trip/triplist", par, this);
        }

        @Override
        public void onDataSetChanged() {
            // A parked result is used once and cleared, so a later refresh with no new answer
            // keeps the current rows.
            if (loaded != null) {
                data = loaded;
                loaded = null;
            }
            // With update false the refresh came from a day change or a system update, so the
            // shown rows may belong to another day and a fetch is needed; with update true,
            // fetching would send another broadcast and repeat without end.
            if (!update) {
                //request
                requestPlanData();
            }
            update = false;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            // Zero until a result is applied, giving an empty list.
            return data.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            //填充列表项view
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.item_plan);
            // Row kind follows from content and tag: content present is a plan entry; no content
            // but a tag is a group header; neither is the add button that ends each group.
            DataBeen itemData = data.get(position);

            if (itemData == null || TextUtils.isEmpty(itemData.getContent())) {

                if (itemData == null || TextUtils.isEmpty(itemData.getPlanTag())) {

                    rv.setViewVisibility(R.id.layout_item_tag, View.GONE);
                    rv.setViewVisibility(R.id.layout_item_content, View.VISIBLE);


                    rv.setTextViewText(R.id.tv_item_content, "");
                    rv.setViewVisibility(R.id.tv_item_committime, View.INVISIBLE);
                    // Colors 1 to 9 pick a tinted icon; 0, which an unparsable color leaves, or
                    // any other value falls to the red default.
                    switch (itemData.getColor()) {
                        case 1:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_yellow_add));
                            break;
                        case 2:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_blue_add));
                            break;
                        case 3:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_green_add));
                            break;
                        case 4:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_pink_add));
                            break;
                        case 5:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_orange_add));
                            break;
                        case 6:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_lightblue_add));
                            break;
                        case 7:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_lightgreen_add));
                            break;
                        case 8:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_peach_add));
                            break;
                        case 9:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_violet_add));
                            break;
                        default:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_red_add));
                            break;
                    }
                    // Only the add icon is clickable; its CLICK_TYPE merges into the CLICK_STATE
                    // template set by CalendarWidget.
                    Intent fillInIntent = new Intent(CalendarWidget.CLICK_STATE);
                    fillInIntent.putExtra(CLICK_TYPE, PLAN_ADD);
                    rv.setOnClickFillInIntent(R.id.iv_item_state, fillInIntent);
                } else {

                    // Header rows show the tag on a colored background and set no fill-in intent,
                    // so taps on them send nothing.
                    rv.setViewVisibility(R.id.layout_item_tag, View.VISIBLE);
                    rv.setViewVisibility(R.id.layout_item_content, View.INVISIBLE);

                    rv.setTextViewText(R.id.tv_item_tag, itemData.getPlanTag());
                    switch (itemData.getColor()) {
                        case 1:
                            // RemoteViews cannot call setBackgroundResource directly, so it is
                            // invoked by name through setInt.
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_yellow);
                            break;
                        case 2:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_blue);
                            break;
                        case 3:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_green);
                            break;
                        case 4:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_pink);
                            break;
                        case 5:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_orange);
                            break;
                        case 6:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_lightblue);
                            break;
                        case 7:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_lightgreen);
                            break;
                        case 8:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_peach);
                            break;
                        case 9:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_violet);
                            break;
                        default:
                            rv.setInt(R.id.tv_item_tag, "setBackgroundResource", R.drawable.widgetplan_tag_red);
                            break;
                    }
                }
            } else {

                rv.setViewVisibility(R.id.layout_item_tag, View.GONE);
                rv.setViewVisibility(R.id.layout_item_content, View.VISIBLE);

                rv.setTextViewText(R.id.tv_item_content, itemData.getContent());

                // Shows the part of the remind time that onSucceed kept after the last space.
                rv.setTextViewText(R.id.tv_item_committime, itemData.getTime());
                // Any isOk other than 1 shows one neutral icon whatever the color; only 1 uses the
                // group's colored done icon.
                if (itemData.getIsOk() != 1) {
                    rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_nook));
                } else {
                    switch (itemData.getColor()) {
                        case 1:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_yellow_ok));
                            break;
                        case 2:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_blue_ok));
                            break;
                        case 3:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_green_ok));
                            break;
                        case 4:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_pink_ok));
                            break;
                        case 5:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_orange_ok));
                            break;
                        case 6:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_lightblue_ok));
                            break;
                        case 7:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_lightgreen_ok));
                            break;
                        case 8:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_peach_ok));
                            break;
                        case 9:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_violet_ok));
                            break;
                        default:
                            rv.setImageViewBitmap(R.id.iv_item_state, BitmapFactory.decodeResource(getResources(), R.drawable.widgetplan_red_ok));
                            break;
                    }
                }

                Intent fillInIntent = new Intent(CalendarWidget.CLICK_STATE);
                fillInIntent.putExtra(CLICK_TYPE, PLAN_ITEM_CLICK);
                // The plan id travels back through CLICK_STATE so onReceive can open that plan's
                // page.
                fillInIntent.putExtra(PLAN_ID, data.get(position).getId());
                fillInIntent.setPackage(mContext.getPackageName());
                rv.setOnClickFillInIntent(R.id.layout_item_content, fillInIntent);

            }

            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the platform show its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Ids are list positions, so a row is identified by its index across refreshes.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onSucceed(Call call, String response) {
            LogUtil.logi("response - " + response);
            // Each group in the response becomes one header row, one row per plan and one trailing
            // add row, all sharing the group's color; two groups with three and zero plans give 5
            // + 2 = 7 rows.
            RequestBeen requestBeen = new Gson().fromJson(response, RequestBeen.class);
            List<DataBeen> list = new ArrayList<>();
            for (int j = 0; j < requestBeen.getData().size(); j++) {

                int color = 0;
                try {

                    // Whitespace is trimmed, so " 3 " gives 3; a null or non-numeric color throws,
                    // the exception is swallowed and 0 remains, which renders with the red
                    // defaults.
                    color = Integer.parseInt(requestBeen.getData().get(j).getColor().trim());
                } catch (Exception e) {

                }


                DataBeen data_home = new DataBeen();
                data_home.setColor(color);
                data_home.setPlanTag(requestBeen.getData().get(j).getTags());
                list.add(data_home);
                for (int i = 0; i < requestBeen.getData().get(j).getLstTripPlanData().size(); i++) {
                    Plan plan = requestBeen.getData().get(j).getLstTripPlanData().get(i);

                    DataBeen dataBeen = new DataBeen();

                    dataBeen.setColor(color);
                    String content = String.valueOf(plan.getTripBody());
                    dataBeen.setContent(content);

                    dataBeen.setId(String.valueOf(plan.getId()));

                    String time = plan.getRemindStartTime();
                    // Keeps only the text after the last space, so a value ending in " 09:30"
                    // yields "09:30"; an empty value or one with no space leaves time unset.
                    if (!TextUtils.isEmpty(time) && time.contains(" ")) {
                        dataBeen.setTime(time.substring(time.lastIndexOf(" ") + 1));
                    }
                    dataBeen.setIsOk(plan.getHandlerStatus());

                    list.add(dataBeen);
                }
                DataBeen data_add = new DataBeen();
                data_add.setColor(color);
                list.add(data_add);
            }
            // Parked rather than written to data, so the rows change only inside onDataSetChanged,
            // where the platform expects the data to change.
            loaded = list;

            // Starts the HTTP_UPATE round trip that ends in onDataSetChanged.
            updateRequest();
        }

        @Override
        public void onFailed(Call call, IOException e) {
            Log.i("asher", "http failed == " + e.getMessage());
            // A failure counts as an empty answer, so the list is cleared instead of keeping rows
            // from another day.
            loaded = new ArrayList<>();
            updateRequest();
        }
    }


    private void updateRequest() {
        Intent updateIntent = new Intent(CalendarWidget.HTTP_UPATE);
        // Broadcast by action alone; CalendarWidget.onReceive matches HTTP_UPATE.
        sendBroadcast(updateIntent);
    }

    private void testData() {
        // Fills data with a fixed sample in the shape onSucceed builds: one tag header, ten
        // content rows with every third one longer, and a trailing add row.
        data.clear();
        DataBeen data_home = new DataBeen();
        data_home.setPlanTag("作业");
        data.add(data_home);

        for (int i = 0; i < 10; i++) {
            DataBeen dataBeen = new DataBeen();

            if (i % 3 == 0) {
                dataBeen.setContent("这是条计划,红八个空咯及胸肌滴哦老家哦i的疯狂老i咯张三东京哦哦i哦了了解咯哦i雷普利哦");
            } else {
                dataBeen.setContent("这是" + i + "条计划" + CalendarWidget.weekday);
            }

            data.add(dataBeen);
        }


        DataBeen data_add = new DataBeen();
        data.add(data_add);
    }
}
