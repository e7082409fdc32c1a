/*
 * Tests the widget-plan module's JavaScript-facing methods under Robolectric: each test builds a
 * call with Host.call, invokes a jsmethod_ directly, and reads the ret and err objects the module
 * passed back into a Host.Answer.
 */
package com.garletra.infinitime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrobex.widgetplan.Utils.LogUtil;
import com.dorrobex.widgetplan.WidgetPlanModule;
import com.uzmap.pkg.uzkit.UZUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetPlanModuleTest {

    /**
     * Reads the stored id through jsmethod_getUserId, so the assertions check the same path the
     * page's JavaScript uses.
     */
    private String userId(WidgetPlanModule module) throws Exception {
        Host.Answer answer = new Host.Answer();
        module.jsmethod_getUserId(Host.call("{}", answer));
        return answer.ret.getString("userId");
    }

    @Test
    public void testAnswersSuccess() throws Exception {
        Host.Answer answer = new Host.Answer();
        new WidgetPlanModule(Host.page()).jsmethod_test(Host.call("{}", answer));
        assertTrue(answer.ret.getBoolean("status"));
    }

    @Test
    public void userIdIsStoredReadAndRemoved() throws Exception {
        Host.Answer set = new Host.Answer();
        new WidgetPlanModule(Host.page()).jsmethod_setUserId(Host.call("{\"userId\":\"u1\"}", set));
        assertTrue(set.ret.getBoolean("status"));

        // A fresh module still reads "u1", so the stored id outlives the instance that set it.
        WidgetPlanModule module = new WidgetPlanModule(Host.page());
        assertEquals("u1", userId(module));

        Host.Answer refused = new Host.Answer();
        // An empty id is refused with "need userId", and the earlier id must stay stored.
        module.jsmethod_setUserId(Host.call("{\"userId\":\"\"}", refused));
        assertFalse(refused.ret.getBoolean("status"));
        assertEquals("need userId", refused.err.getString("msg"));
        assertEquals("u1", userId(module));

        Host.Answer removed = new Host.Answer();
        module.jsmethod_removeUserId(Host.call("{}", removed));
        assertTrue(removed.ret.getBoolean("status"));
        // After removal the id reads back as an empty string.
        assertEquals("", userId(module));
    }

    @Test
    public void debugSwitchesTheLogFile() throws Exception {
        // The storage path already ends in "/", giving <external storage>/.timer/info.log.
        File log = new File(UZUtility.getExternaStoragePath() + ".timer/info.log");
        WidgetPlanModule module = new WidgetPlanModule(Host.page());

        module.jsmethod_debug(Host.call("{\"debug\":false}", new Host.Answer()));
        LogUtil.writeToFile("off");
        // This assumes no log file is left over from an earlier run.
        assertFalse(log.exists());

        // With no "debug" key, logging turns on, so the file is created.
        module.jsmethod_debug(Host.call("{}", new Host.Answer()));
        LogUtil.writeToFile("first");
        LogUtil.writeToFile("second");
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(2, lines.size());
        // Both writes land in the file, and each line is a timestamp (four-digit year, then
        // two-digit fields) followed by ":" and the message.
        assertTrue(lines.get(1), lines.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d:second"));
    }
}
