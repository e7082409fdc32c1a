// Stand-in for the hybrid-app host's call context: the JSON parameters of one JavaScript call, and
// the way back to the page's callback, which its creator (the host's JavaScript side) gives.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext {

    /** The page's callback: ret, err (null on success), and whether the callback is then dropped. */
    public interface Callback {
        void onResult(JSONObject ret, JSONObject err, boolean delete);
    }

    private final JSONObject params;
    private final Callback callback;

    public UZModuleContext(String params, Callback callback) throws JSONException {
        this.params = new JSONObject(params);
        this.callback = callback;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return params.optBoolean(name, fallback);
    }

    public void success(JSONObject ret, boolean delete) {
        callback.onResult(ret, null, delete);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        callback.onResult(ret, err, delete);
    }
}
