/*
 * Checks and requests Android runtime permissions, with PERMISSIONS listing the external storage
 * read and write pair; callers test with lacksPermissions and, if it returns true, pass the names
 * to requestPermissions.
 */
package com.dorrobex.widgetplan.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context rather than the one passed in, so the checker does not
        // hold on to an Activity.
        mContext = context.getApplicationContext();
    }
    /**
     * 请求权限兼容低版本
     *
     * @param activity
     * @param permissions
     */

    public void requestPermissions(Activity activity, String... permissions) {

        // Uses request code 0 for every request made here.
        ActivityCompat.requestPermissions(activity, permissions, 0);

    }
    // 判断权限集合
    /*
     * @param permissions
     * return true-表示没有改权限 false=表示有权限
     */
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission; an empty argument list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }


    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
