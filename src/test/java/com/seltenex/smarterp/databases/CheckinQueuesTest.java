/*
 * Checks, under Robolectric, the auto and manual check-in queues. Rows go in through insertRecord,
 * come out oldest first through getonerow, and leave through singledelet or singleDelete by id.
 * Each value is its tag plus a field suffix, so the joined fields match expected only if every
 * column reaches the right getter. The manual store leaves its photo out of getonerow and hands it
 * out through selectPhoto, getAllrow and getSingleRecord. The auto store's table has no photo
 * column.
 */
package com.seltenex.smarterp.databases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.seltenex.smarterp.models.CheckinDBModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckinQueuesTest {
    private AutoCheckinOfflineDatabase auto;
    private CheckinOfflineDatabase manual;

    @Before
    public void openStores() {
        Context context = RuntimeEnvironment.getApplication();
        auto = new AutoCheckinOfflineDatabase(context).open();
        manual = new CheckinOfflineDatabase(context).open();
    }

    /**
     * Auto check-ins take twelve values and no photo. The order of these arguments fixes which
     * column each suffix should reach.
     */
    private void queueAuto(String t) {
        auto.insertRecord(t + "ll", t + "addr", t + "rem", t + "loc", t + "time", t + "bat", t + "data",
                t + "act", t + "ver", t + "dev", t + "off", t + "ls");
    }

    /**
     * Manual check-ins take a thirteenth value, the photo, fifth in line after the location
     * details.
     */
    private void queueManual(String t) {
        manual.insertRecord(t + "ll", t + "addr", t + "rem", t + "loc", t + "photo", t + "time", t + "bat",
                t + "data", t + "act", t + "ver", t + "dev", t + "off", t + "ls");
    }

    /** Every field but the id and the photo, in insertRecord's order. */
    private static String fields(CheckinDBModel m) {
        return String.join("|", m.getLatlong(), m.getaddress(), m.getStatusremarks(), m.getlocationDetails(),
                m.gettime(), m.get_batteryStatus(), m.get_dataStatus(), m.getpunchaction(), m.getGetVersionName(),
                m.getdeviceDetails(), m.getIsOffline(), m.getLocationStatus());
    }

    /**
     * The string that fields should give for a row queued with tag t. The photo is not part of it.
     */
    private static String expected(String t) {
        return String.join("|", t + "ll", t + "addr", t + "rem", t + "loc", t + "time", t + "bat", t + "data",
                t + "act", t + "ver", t + "dev", t + "off", t + "ls");
    }

    @Test
    public void autoCheckinsAreQueuedReadAndDrained() {
        queueAuto("a");
        queueAuto("b");
        assertEquals(2, auto.QueryNumEntries());

        // getonerow returns the oldest row, a. singledelet then removes that same row, leaving b.
        CheckinDBModel first = auto.getonerow().get(0);
        assertEquals(expected("a"), fields(first));
        auto.singledelet();
        assertEquals(1, auto.QueryNumEntries());

        CheckinDBModel left = auto.getAllrow().get(0);
        // b keeps _id 2 after a is gone, so ids are not renumbered when the head is drained.
        assertEquals("2", left.getColumnId());
        assertEquals(expected("b"), fields(left));
        assertEquals(expected("b"), fields(auto.getSingleRecord("2").get(0)));

        // The exact list of column names pins the auto table's layout, including the capital L in
        // Latlong. Renaming or adding a column breaks this check.
        try (Cursor c = auto.raw()) {
            assertArrayEquals(new String[] {"_id", "Latlong", "address", "statusRemarks", "locationDetails", "time",
                    "batteryStatus", "dataStatus", "punchAction", "versionName", "deviceDetails", "isOffline",
                    "locationStatus"}, c.getColumnNames());
            assertEquals(1, c.getCount());
        }
        auto.singleDelete("2");
        assertEquals(0, auto.QueryNumEntries());
        auto.close();
    }

    @Test
    public void manualCheckinsKeepTheirPhotoApart() {
        queueManual("a");
        queueManual("b");
        assertEquals(2, manual.QueryNumEntries());

        CheckinDBModel first = manual.getonerow().get(0);
        assertEquals(expected("a"), fields(first));
        // On the manual store getonerow leaves the photo null. A sender needs selectPhoto to get
        // the photo for the same head row.
        assertNull(first.getbase64imgUserPhoto());
        assertEquals("aphoto", manual.selectPhoto().get(0).getbase64imgUserPhoto());
        manual.singledelet();

        CheckinDBModel left = manual.getAllrow().get(0);
        assertEquals("2", left.getColumnId());
        assertEquals("bphoto", left.getbase64imgUserPhoto());
        CheckinDBModel byId = manual.getSingleRecord("2").get(0);
        assertEquals(expected("b"), fields(byId));
        assertEquals("bphoto", byId.getbase64imgUserPhoto());

        try (Cursor c = manual.raw()) {
            assertTrue(c.moveToFirst());
            // The photo is column 5, after _id and four text columns, matching its place in
            // insertRecord's arguments.
            assertEquals("userPhoto", c.getColumnName(5));
            assertEquals("bphoto", c.getString(5));
        }
        manual.singleDelete("2");
        assertEquals(0, manual.QueryNumEntries());
        manual.close();
    }

    @Test
    public void anEmptyQueueGivesNothingAndDrainsHarmlessly() {
        // On an empty queue both reads give empty lists, not null, and singledelet changes
        // nothing.
        assertTrue(manual.getonerow().isEmpty());
        assertTrue(manual.selectPhoto().isEmpty());
        manual.singledelet();
        assertEquals(0, manual.QueryNumEntries());
    }

    @Test
    public void unknownNonNumericAndNullIdsMatchAndDeleteNothing() {
        queueAuto("a");
        // An unknown number, a non-numeric string and null each match no row and delete nothing.
        // The row queued as a is still there afterwards.
        for (String id : new String[] {"7", "one", null}) {
            assertTrue(auto.getSingleRecord(id).isEmpty());
            auto.singleDelete(id);
        }
        assertEquals(1, auto.QueryNumEntries());
    }

    @Test
    public void aDeletedIdIsNotHandedOutAgain() {
        queueManual("a");
        queueManual("b");
        // After row 2 is deleted, the next insert gets 3, not 2. The stale id 2 then finds
        // nothing.
        manual.singleDelete("2");
        queueManual("c");
        assertEquals("3", manual.getAllrow().get(1).getColumnId());
        assertTrue(manual.getSingleRecord("2").isEmpty());
    }
}
