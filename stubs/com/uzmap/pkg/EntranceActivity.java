// Stand-in for the hybrid-app host's page activity: the host shows the app's pages here and reads
// the extras (planNotifyClick, apiWidgetPlanType, apiWidgetPlanId) that say which page to open.
package com.uzmap.pkg;

import android.app.Activity;

public class EntranceActivity extends Activity {
}
