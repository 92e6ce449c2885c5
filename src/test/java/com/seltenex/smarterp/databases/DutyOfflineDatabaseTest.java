/*
 * Checks, under Robolectric, the duty punch queue in DutyOfflineDatabase. Punches are queued with
 * insertRecord, read oldest first, drained with singledelet or singleDelete, and grouped by action
 * with getINSingleRecord. Each value is its tag plus a suffix, and the action is passed as given.
 * The joined fields therefore match expected only if every column reaches its getter.
 */
package com.seltenex.smarterp.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.seltenex.smarterp.models.DutyDBModel;
import com.seltenex.smarterp.models.MarkDutyOfflineModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DutyOfflineDatabaseTest {
    private DutyOfflineDatabase duty;

    @Before
    public void openStore() {
        duty = new DutyOfflineDatabase(RuntimeEnvironment.getApplication()).open();
    }

    /**
     * Queues a punch with fourteen values. kmsDriven comes third in the call, though the store
     * keeps it in its last column.
     */
    private void punch(String t, String action) {
        duty.insertRecord(t + "ll", t + "rem", t + "kms", t + "loc", t + "photo", t + "time", t + "bat", t + "data",
                action, t + "ver", t + "dev", t + "last", t + "off", t + "ls");
    }

    /** Every field but the id and the photo. */
    private static String fields(DutyDBModel m) {
        return String.join("|", m.getLatlong(), m.getStatusremarks(), m.getKmsDriven(), m.getLocationDetails(),
                m.getTime(), m.get_batteryStatus(), m.get_dataStatus(), m.getPunchaction(), m.getGetVersionName(),
                m.getDeviceDetails(), m.getLastCheckInId(), m.getIsOffline(), m.getLocationStatus());
    }

    private static String expected(String t, String action) {
        return String.join("|", t + "ll", t + "rem", t + "kms", t + "loc", t + "time", t + "bat", t + "data",
                action, t + "ver", t + "dev", t + "last", t + "off", t + "ls");
    }

    @Test
    public void punchesAreQueuedReadAndDrained() {
        punch("a", "IN");
        punch("b", "OUT");
        assertEquals(2, duty.QueryNumEntries());

        // getonerow gives the oldest punch without its photo. selectPhoto supplies that photo, and
        // singledelet then removes the row.
        DutyDBModel first = duty.getonerow().get(0);
        assertEquals(expected("a", "IN"), fields(first));
        assertNull(first.getBase64imgUserPhoto());
        assertEquals("aphoto", duty.selectPhoto().get(0).getBase64imgUserPhoto());
        duty.singledelet();

        ArrayList<DutyDBModel> all = duty.GetrowAll();
        assertEquals(1, all.size());
        assertEquals("2", all.get(0).getColumnId());
        assertEquals(expected("b", "OUT"), fields(all.get(0)));
        DutyDBModel byId = duty.getSingleRecord("2").get(0);
        assertEquals(expected("b", "OUT"), fields(byId));
        assertEquals("bphoto", byId.getBase64imgUserPhoto());

        try (Cursor c = duty.raw()) {
            // Fifteen columns: _id plus the fourteen insertRecord values, with kmsDriven last at
            // index 14.
            assertEquals(15, c.getColumnCount());
            assertEquals("kmsDriven", c.getColumnName(14));
        }
        duty.singleDelete("2");
        assertEquals(0, duty.QueryNumEntries());
        duty.close();
    }

    @Test
    public void punchesAreSplitByActionWithEveryField() {
        punch("a", "IN");
        punch("b", "OUT");
        punch("c", "IN");

        // Despite its name, getINSingleRecord filters on whatever action it is given, so the OUT
        // list is built with the same call.
        MarkDutyOfflineModel marked = new MarkDutyOfflineModel();
        marked.setINList(duty.getINSingleRecord("IN"));
        marked.setOUTList(duty.getINSingleRecord("OUT"));
        assertEquals(2, marked.getINList().size());
        assertEquals(expected("a", "IN"), fields(marked.getINList().get(0)));
        // Rows from the action filter carry their photo and keep queue order: c, queued last, is
        // the second IN.
        assertEquals("cphoto", marked.getINList().get(1).getBase64imgUserPhoto());
        assertEquals(1, marked.getOUTList().size());
        assertEquals(expected("b", "OUT"), fields(marked.getOUTList().get(0)));
        // An action with no punches gives an empty list.
        assertTrue(duty.getINSingleRecord("BREAK").isEmpty());
    }
}
