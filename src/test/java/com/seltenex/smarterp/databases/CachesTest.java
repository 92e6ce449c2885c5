/*
 * Checks, under Robolectric, two lookup caches: SiteDetailsDatabase for sites and
 * ReasonsDatabase_old_bckup for reasons and questions. Both stores are opened on the application
 * context before each test. Entries go in through insertRecord and come back through the stores'
 * getters. Each entry is compared as a pipe-joined string of its fields, so a mismatch shows which
 * field moved. The reasons test also reads ShadowCloseGuard's errors to catch cursors a read
 * leaves open.
 */
package com.seltenex.smarterp.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.seltenex.smarterp.models.Questions;
import com.seltenex.smarterp.models.Reasons;
import com.seltenex.smarterp.models.SiteDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {
    private SiteDetailsDatabase sites;
    private ReasonsDatabase_old_bckup reasons;

    @Before
    public void openStores() {
        Context context = RuntimeEnvironment.getApplication();
        sites = new SiteDetailsDatabase(context).open();
        reasons = new ReasonsDatabase_old_bckup(context).open();
    }

    /**
     * Derives name, address and zone from the id, so s1 gives s1name, s1addr and s1zone, and each
     * value is told apart in the joined string. A null id still yields nullname, since string
     * concatenation writes null as text.
     */
    private static SiteDetails site(String id, String date) {
        SiteDetails s = new SiteDetails();
        s.setSiteId(id);
        s.setSiteName(id + "name");
        s.setFulfilmentDate(date);
        s.setSiteAddress(id + "addr");
        s.setSiteZone(id + "zone");
        return s;
    }

    /**
     * Joins the five fields with "|" in setter order. String.join writes a null element as null.
     */
    private static String fields(SiteDetails s) {
        return String.join("|", s.getSiteId(), s.getSiteName(), s.getFulfilmentDate(), s.getSiteAddress(),
                s.getSiteZone());
    }

    @Test
    public void sitesAreCachedReadAndCleared() {
        // Both sites go in as one list. Both reads are then expected to return them in insertion
        // order.
        sites.insertRecord(new ArrayList<>(Arrays.asList(site("s1", "2026-12-01"), site("s2", "2026-12-24"))));
        assertEquals(2, sites.QueryNumEntries());
        // getAllRecords and getSites are held to the same result, so a change to one must keep the
        // other in step.
        for (ArrayList<SiteDetails> read : Arrays.asList(sites.getAllRecords(), sites.getSites())) {
            assertEquals(2, read.size());
            assertEquals("s1|s1name|2026-12-01|s1addr|s1zone", fields(read.get(0)));
            assertEquals("s2|s2name|2026-12-24|s2addr|s2zone", fields(read.get(1)));
        }
        sites.deleteAllRecords();
        assertEquals(0, sites.QueryNumEntries());
        sites.close();
    }

    @Test
    public void fulfilmentDateCountsSitesDueOnOrBeforeTheDay() {
        sites.insertRecord(new ArrayList<>(Arrays.asList(site("s1", null), site("s2", "2026-12-17"))));
        // A site is due when its date is on or before the given day. A site dated 2026-12-17 is
        // due on that day and on 2027-01-05, but not on 2026-12-16.
        assertTrue(sites.getFulfilmentDate("2026-12-17"));
        assertTrue(sites.getFulfilmentDate("2027-01-05"));
        assertFalse(sites.getFulfilmentDate("2026-12-16"));
        sites.deleteAllRecords();
        // The null-dated site alone is not due even on 9999-12-31, so a null date never counts.
        sites.insertRecord(new ArrayList<>(Arrays.asList(site("s1", null))));
        assertFalse(sites.getFulfilmentDate("9999-12-31"));
    }

    @Test
    public void aSiteWithoutIdIsSkippedAndClearingRestartsIds() {
        // The middle site has no id and is skipped. Two rows remain, and s3 sits at index 1.
        sites.insertRecord(new ArrayList<>(Arrays.asList(site("s1", "d"), site(null, "d"), site("s3", "d"))));
        ArrayList<SiteDetails> stored = sites.getAllRecords();
        assertEquals(2, stored.size());
        assertEquals("s3", stored.get(1).getSiteId());

        sites.deleteAllRecords();
        sites.insertRecord(new ArrayList<>(Arrays.asList(site("s4", "d"))));
        // Reads the table directly through getDb. The first row after deleteAllRecords has _id 1,
        // so clearing also restarts the id counter instead of only removing rows.
        try (Cursor c = sites.getDb().rawQuery("SELECT _id FROM SiteDetailstbl", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }

    private static Reasons reason(String id, String name) {
        Reasons r = new Reasons();
        r.setReasonId(id);
        r.setReasonName(name);
        return r;
    }

    private static Questions question(String id, String name) {
        Questions q = new Questions();
        q.setQuestionId(id);
        q.setQuestionName(name);
        return q;
    }

    /** Whether a cursor or window that the reasons store opened in this method is still open. */
    private static boolean leftOpenBy(String method) {
        // ShadowCloseGuard records an error for each closeable found unclosed. Its stack trace
        // holds the frames where that closeable was opened, so a frame in the named store method
        // marks that method as leaving it open.
        for (Throwable t : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals(ReasonsDatabase_old_bckup.class.getName())
                        && e.getMethodName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void reasonsAndQuestionsAreCachedReadAndClearedApart() {
        reasons.insertRecord(new ArrayList<>(Arrays.asList(reason("1", "Rain"), reason("2", "Leave"))));
        // Questions are cached through their own insert, apart from the reasons.
        reasons.insertRecord_questions(new ArrayList<>(Arrays.asList(question("q1", "Gate locked?"))));

        ArrayList<Reasons> read = reasons.getAllReasons();
        assertEquals(2, read.size());
        assertEquals("2|Leave", read.get(1).getReasonId() + "|" + read.get(1).getReasonName());
        Questions q = reasons.getRecordFrom().get(0);
        assertEquals("q1|Gate locked?", q.getQuestionId() + "|" + q.getQuestionName());
        // Fails if either read leaves a cursor or window open behind it.
        assertFalse(leftOpenBy("getAllReasons"));
        assertFalse(leftOpenBy("getRecordFrom"));

        // deleteAllRecords clears reasons only and leaves the one question. deleteAllRecords1
        // clears the questions, so emptying the whole cache needs both calls.
        reasons.deleteAllRecords();
        assertTrue(reasons.getAllReasons().isEmpty());
        assertEquals(1, reasons.getRecordFrom().size());
        reasons.deleteAllRecords1();
        assertTrue(reasons.getRecordFrom().isEmpty());
        reasons.close();
    }

    @Test
    public void aRepeatedReasonIsGivenOnce() {
        // Three entries with id 1 give two reasons. The exact repeat of 1/Rain is dropped but
        // 1/Storm stays, so the id alone does not make an entry a repeat.
        reasons.insertRecord(new ArrayList<>(Arrays.asList(reason("1", "Rain"), reason("1", "Rain"),
                reason("1", "Storm"))));
        assertEquals(2, reasons.getAllReasons().size());
    }
}
