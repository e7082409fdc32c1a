/*
 * Wraps android.util.Log so messages go out under one shared tag, and can also append timestamped
 * lines to a file on external storage. Console output is gated by the constant DEBUG, while file
 * writes are gated by IN_DEBUG, which setDebug changes at runtime; writeToFile also echoes each
 * message to the console through logv. logTimeCamp keeps a static timestamp between calls to
 * report elapsed time.
 */
package com.dorrobex.widgetplan.Utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("ALL")
public class LogUtil {

    private final static String TAG = "uz_widgetCalendar";//定义TAG，添加有具体的标签，以便过滤出需要的LOG

    private static final boolean DEBUG = true;

    /**

     *  打印日志信息

     * @param TAG

     * @param msg

     */

    public static void log(String TAG,String msg){

        // Prefixing with an empty string turns a null msg into the text "null" instead of passing
        // null to Log.
        if (DEBUG){

            Log.i(TAG,"" + msg);

        }

    }

    /**

     * 设置级别为info的日志

     * @param msg

     */

    public static void logi(String msg){

        if (DEBUG){

            Log.i(TAG,"" + msg);

        }

    }

    /**

     * 设置级别为debug的日志

     * @param msg

     */

    public static void logd(String msg){

        if (DEBUG){

            Log.d(TAG,"" + msg);

        }

    }

    /**

     * 设置级别为warn的日志

     * @param msg

     */

    public static void logw(String msg){

        if (DEBUG){

            Log.w(TAG,"" + msg);

        }

    }

    /**

     * 设置级别为error的日志

     * @param msg

     */

    public static void loge(String msg){

        if (DEBUG){

            Log.e(TAG,"" + msg);

        }

    }

    public static void logv(String msg){

        if (DEBUG){

            Log.v(TAG,"" + msg);

        }

    }

    /**
     * Set when the class loads, so the first logTimeCamp call measures time since then.
     */
    static long sLastTimeCamp = System.currentTimeMillis();
    public static void logTimeCamp(String tag) {
        long currentTimeCamp = System.currentTimeMillis();
        // Integer division truncates, so a gap of 2999 ms logs as 2s and anything under 1000 ms
        // logs as 0s.
        int seconds = (int) ((currentTimeCamp - sLastTimeCamp) / 1000);
        sLastTimeCamp = currentTimeCamp;
        logv(seconds + "s, " + tag);
    }

    @SuppressLint("SimpleDateFormat")
    private static DateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd HH-mm-ss", Locale.getDefault());

    private static String nowTimeFormatStr() {
        return formatter.format(new Date());
    }

    private static boolean IN_DEBUG = true;

    /**

     * 设置是否为调试模式

     * @param isDeBug

     */

    public static void setDebug(boolean isDeBug){

        IN_DEBUG = isDeBug;

    }

    /**
     * Appends one line, formatted as time, colon, message, to info.log under the .timer folder of
     * external storage, creating the folder first if needed; any failure is only printed.
     */
    public static final void writeToFile(String msg) {
        if(IN_DEBUG) {
            LogUtil.logv(msg);
        }else{
            return;
        }
        try {
            // path: <external storage>/.timer/info.log
            String path = UZUtility.getExternaStoragePath() + ".timer/";
            File f = new File(path, "info.log");

            if(!f.getParentFile().exists()){
                f.getParentFile().mkdirs();
            }

            // The true flag opens the file in append mode so earlier entries are kept.
            FileOutputStream fos = new FileOutputStream(f, true);
            try {
                fos.write((nowTimeFormatStr() + ":" + msg +"\n").getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
