// Stand-in for the hybrid-app host's web view: the host creates each module with the web view of
// the page that calls it.
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZWebView {
    private final Context context;

    public UZWebView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
