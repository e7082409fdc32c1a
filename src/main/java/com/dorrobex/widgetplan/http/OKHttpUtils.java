/*
 * Posts a parameter map as a JSON body through one shared OkHttpClient, logging URL and body
 * before the call is queued.
 */
package com.dorrobex.widgetplan.http;

import com.dorrobex.widgetplan.Utils.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client for every call, so all calls share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POSTs the parameters as a JSON object; the answer comes on the callback, on OkHttp's thread.
     */
    public static void sendRequestWithJson(String url, HashMap<String, Object> par, HttpCallback callback) {
        String json = new Gson().toJson(par);
        LogUtil.logi("request - " + url + " " + json);
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();
        // enqueue returns at once; the result arrives later on the callback.
        client.newCall(request).enqueue(callback);
    }
}
