// Stand-in for the hybrid-app host's app-start hook: the host calls each module's listener once,
// when the app is created.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

public interface AppListener {
    void onAppCreate(Context context);
}
