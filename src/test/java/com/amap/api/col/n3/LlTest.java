/*
 * Checks that a minimal subclass of ll inherits a usable resIds table and that the base methods it
 * leaves alone change nothing.
 */
package com.amap.api.col.n3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LlTest {

    @Test
    public void subclassGetsTheDrawablesAndTheDefaultsDoNothing() {
        Context app = RuntimeEnvironment.getApplication();
        TurnPanel panel = new TurnPanel(app);
        assertEquals(17, panel.resIds.length);
        assertEquals(panel.resIds[0], panel.resIds[1]);
        assertEquals("smssdk_dialog_btn_back", app.getResources().getResourceEntryName(panel.resIds[0]));
        for (int id : panel.resIds) {
            // Every id must name a drawable resource that loads.
            assertEquals("drawable", app.getResources().getResourceTypeName(id));
            assertNotNull(app.getDrawable(id));
        }

        // TurnPanel does not override a(), b(boolean) or a(int), so these run ll's versions;
        // afterwards the icon is still the only child and the panel stays visible.
        assertNull(panel.a());
        panel.b(false);
        panel.a(3);
        assertEquals(1, panel.getChildCount());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
