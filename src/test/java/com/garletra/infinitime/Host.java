package com.garletra.infinitime;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's side for the example and the tests: a page's calls, and a person's taps. */
public final class Host {

    /** What one call answered on the page's callback. */
    public static final class Answer implements UZModuleContext.Callback {
        public JSONObject ret;
        public JSONObject err;

        @Override
        public void onResult(JSONObject ret, JSONObject err, boolean delete) {
            this.ret = ret;
            this.err = err;
        }

        @Override
        public String toString() {
            return err == null ? String.valueOf(ret) : ret + " " + err;
        }
    }

    /** The web view of a page that the host shows in EntranceActivity. */
    public static UZWebView page() {
        return new UZWebView(Robolectric.buildActivity(EntranceActivity.class).setup().get());
    }

    public static UZModuleContext call(String params, Answer answer) throws JSONException {
        return new UZModuleContext(params, answer);
    }

    /** Taps the view with that id and returns the activity that the tap starts, or null. */
    public static Intent tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
