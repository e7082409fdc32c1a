/*
 * Stores one user ID in shared preferences under the USERID key and exposes setting, reading and
 * removing it, plus a test call and a debug-logging switch, to script callers. Each method reads
 * its arguments from the module context and answers through MouleUtil.
 */
package com.dorrobex.widgetplan;

import android.text.TextUtils;

import com.dorrobex.widgetplan.Utils.LogUtil;
import com.dorrobex.widgetplan.Utils.MouleUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.HashMap;

public class WidgetPlanModule extends UZModule {
    /**
     * Preferences key shared by setUserId, getUserId and removeUserId, so all three act on the
     * same entry.
     */
    public static final String USERID = "widgetPlanUserId";

    public WidgetPlanModule(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_test(UZModuleContext moduleContext) {
        MouleUtil.succes(moduleContext);
    }

    public void jsmethod_debug(UZModuleContext moduleContext) {
        // Logging is switched on when the caller passes no "debug" value.
        boolean debug = moduleContext.optBoolean("debug", true);
        LogUtil.setDebug(debug);
    }

    public void jsmethod_setUserId(UZModuleContext moduleContext) {
        String userid = moduleContext.optString("userId");
        // A null or empty userId is rejected and the stored value is left unchanged.
        if (TextUtils.isEmpty(userid)) {
            MouleUtil.error(moduleContext, "need userId");
        } else {
            SharePreUtil.getInstance(context()).putString(USERID, userid);
            MouleUtil.succes(moduleContext);
        }
    }

    public void jsmethod_getUserId(UZModuleContext moduleContext) {
        String userId = SharePreUtil.getInstance(context()).getString(USERID);
        HashMap<String, Object> par = new HashMap<>();
        par.put("userId", userId);
        MouleUtil.succes(moduleContext, par, true);
    }

    public void jsmethod_removeUserId(UZModuleContext moduleContext) {
        // Success is reported even if no ID was stored.
        SharePreUtil.getInstance(context()).remove(USERID);
        MouleUtil.succes(moduleContext);
    }
}
