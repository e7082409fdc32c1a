// Stand-in for the hybrid-app host's WeChat pay module utilities: the same app id as its WeChat
// module reads.
package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

public class Util {
    public static String getAppId(Context context) {
        return com.uzmap.pkg.uzmodules.uzWx.utils.Util.getAppId(context);
    }
}
