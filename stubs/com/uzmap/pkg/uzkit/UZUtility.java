// Stand-in for the hybrid-app host's utilities: the external storage path, ending in "/".
package com.uzmap.pkg.uzkit;

import android.os.Environment;

public class UZUtility {
    public static String getExternaStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
