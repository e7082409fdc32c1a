// Stand-in for the hybrid-app host's WeChat module: it keeps here the call context of the page
// that waits for a mini program to open the app.
package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class UzWx {
    public static UZModuleContext miniToApp;
}
