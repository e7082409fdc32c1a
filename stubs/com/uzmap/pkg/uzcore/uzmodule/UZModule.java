// Stand-in for the hybrid-app host's native module base: the host calls a module's
// jsmethod_NAME(UZModuleContext) when the page's JavaScript calls NAME.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context context() {
        return webView.getContext();
    }
}
