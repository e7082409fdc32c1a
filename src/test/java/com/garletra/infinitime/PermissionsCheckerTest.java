/*
 * Checks PermissionsChecker against Robolectric's permission shadows: lacksPermissions stays true
 * until both the read and the write storage permission are granted, and requestPermissions asks
 * the activity for exactly PERMISSIONS with request code zero.
 */
package com.garletra.infinitime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.dorrobex.widgetplan.Utils.PermissionsChecker;
import com.uzmap.pkg.EntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsCheckerTest {

    @Test
    public void storagePermissionsAreLackingUntilBothAreGranted() {
        PermissionsChecker checker = new PermissionsChecker(RuntimeEnvironment.getApplication());
        // With only read granted, the check must still report lacking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(checker.lacksPermissions(PermissionsChecker.PERMISSIONS));
        // Once write is granted as well, nothing in PERMISSIONS is missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(checker.lacksPermissions(PermissionsChecker.PERMISSIONS));
    }

    @Test
    public void requestAsksForThePermissionsWithCodeZero() {
        // The request goes through an activity, whose shadow records the last request.
        Activity activity = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        new PermissionsChecker(activity).requestPermissions(activity, PermissionsChecker.PERMISSIONS);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code is zero, the value a permission-result callback would receive for this
        // request.
        assertEquals(0, request.requestCode);
        assertArrayEquals(PermissionsChecker.PERMISSIONS, request.requestedPermissions);
    }
}
