/*
 * Reads and writes string values in one private preferences file; each getInstance call makes a
 * new wrapper over that same file, so a value written through one wrapper is read through any
 * other.
 */
package com.dorrobex.widgetplan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the module's values in the app's SharedPreferences, so they outlive module instances.
 */
public class SharePreUtil {
    private static final String NAME = "widgetPlan";

    private final SharedPreferences preferences;

    private SharePreUtil(Context context) {
        // The application context keeps the wrapper from holding an activity or service.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharePreUtil getInstance(Context context) {
        return new SharePreUtil(context);
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
