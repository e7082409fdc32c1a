/*
 * Builds the JSON answers for the page's callback: success puts status true and then each extra
 * entry, error sends status false with the message in a separate error object; a failing put is
 * logged and the answer is still sent.
 */
package com.dorrobex.widgetplan.Utils;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers the host's JavaScript: {status: true, ...values} on success, {status: false} with
 * {msg} on error.
 */
public class MouleUtil {

    public static void succes(UZModuleContext moduleContext) {
        succes(moduleContext, new HashMap<String, Object>(), true);
    }

    public static void succes(UZModuleContext moduleContext, HashMap<String, Object> par, boolean delete) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", true);
            // Entries go in after status, so a key named status in par replaces it.
            for (Map.Entry<String, Object> entry : par.entrySet()) {
                ret.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            LogUtil.loge(e.getMessage());
        }
        moduleContext.success(ret, delete);
    }

    public static void error(UZModuleContext moduleContext, String msg) {
        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", false);
            err.put("msg", msg);
        } catch (JSONException e) {
            LogUtil.loge(e.getMessage());
        }
        // Errors always pass delete true.
        moduleContext.error(ret, err, true);
    }
}
