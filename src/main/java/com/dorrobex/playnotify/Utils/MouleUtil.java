/*
 * Sends the host the fixed answer {status: true} with the delete flag set to true; a failing put
 * is only printed, and the answer is still sent.
 */
package com.dorrobex.playnotify.Utils;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the host's JavaScript with {status: true}.
 */
public class MouleUtil {

    public static void succes(UZModuleContext moduleContext) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        moduleContext.success(ret, true);
    }
}
