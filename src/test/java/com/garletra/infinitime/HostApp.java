package com.garletra.infinitime;

import android.app.Application;

import com.dorrobex.playnotify.PlanAppListener;

/**
 * The hybrid host's part at app start, as Robolectric's application (robolectric.properties):
 * it calls the app-start hook of the module that has one.
 */
public class HostApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new PlanAppListener().onAppCreate(this);
    }
}
