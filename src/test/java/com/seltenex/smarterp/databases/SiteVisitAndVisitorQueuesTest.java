/*
 * Checks, under Robolectric, the site visit and visitor queues. Both tests queue rows tagged a and
 * b and read the oldest with a light read that leaves out the large image fields. They then fetch
 * those fields with selectPhoto and drain the head with singledelet. Site visits are also read and
 * deleted by id. Visitors are read only at the head and as the whole queue.
 */
package com.seltenex.smarterp.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.seltenex.smarterp.models.SiteVisitDBModel;
import com.seltenex.smarterp.models.VisitorDBModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SiteVisitAndVisitorQueuesTest {
    private Context context;

    @Before
    public void setUp() {
        // Each test opens its own store from this context and closes it at the end.
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Queues a visit with 22 values. The user photo, t + "user", comes just before the four asset
     * photos.
     */
    private static void visit(SiteVisitOfflineDatabase db, String t) {
        db.insertRecord(t + "type", t + "reason", t + "site", t + "ll", t + "qus", t + "res", t + "no", t + "rem",
                t + "equip", t + "loc", t + "user", t + "as1", t + "as2", t + "as3", t + "as4", t + "time", t + "ver",
                t + "bat", t + "data", t + "dev", t + "off", t + "ls");
    }

    /** Every field but the id and the four asset photos. */
    private static String fields(SiteVisitDBModel m) {
        return String.join("|", m.getCheckintype(), m.getReasonId(), m.getClientSiteId(), m.getmLatLong(),
                m.getCheckListQusId(), m.getCheckListRes(), m.getNoReason(), m.getEtRemarks(), m.getEquipment(),
                m.getLocationDetails(), m.getBase64imgUserPhoto(), m.getTime(), m.getGetVersionName(),
                m.getBatteryStatus(), m.getDataStatus(), m.getDeviceDetails(), m.getIsOffline(), m.getLocationStatus());
    }

    /**
     * The four asset photos, which fields and expected both leave out.
     */
    private static String assets(SiteVisitDBModel m) {
        return String.join("|", m.getBase64imgAsset1(), m.getBase64imgAsset2(), m.getBase64imgAsset3(),
                m.getBase64imgAsset4());
    }

    /**
     * Mirrors visit's values without the assets, so the user photo is expected to come back in the
     * light read.
     */
    private static String expected(String t) {
        return String.join("|", t + "type", t + "reason", t + "site", t + "ll", t + "qus", t + "res", t + "no",
                t + "rem", t + "equip", t + "loc", t + "user", t + "time", t + "ver", t + "bat", t + "data", t + "dev",
                t + "off", t + "ls");
    }

    @Test
    public void siteVisitsAreQueuedReadAndDrained() {
        SiteVisitOfflineDatabase visits = new SiteVisitOfflineDatabase(context).open();
        visit(visits, "a");
        visit(visits, "b");
        assertEquals(2, visits.QueryNumEntries());

        SiteVisitDBModel first = visits.selectsingle().get(0);
        assertEquals(expected("a"), fields(first));
        // selectsingle leaves the assets null but, unlike the check-in and duty stores, includes
        // the user photo.
        assertNull(first.getBase64imgAsset1());
        assertEquals("aas1|aas2|aas3|aas4", assets(visits.selectPhoto().get(0)));
        visits.singledelet();

        // getallrow fills every field of the remaining row, assets included.
        ArrayList<SiteVisitDBModel> all = visits.getallrow();
        assertEquals(1, all.size());
        assertEquals("2", all.get(0).getColumnId());
        assertEquals(expected("b"), fields(all.get(0)));
        assertEquals("bas1|bas2|bas3|bas4", assets(all.get(0)));
        SiteVisitDBModel byId = visits.getSingleRecord("2").get(0);
        assertEquals(expected("b"), fields(byId));
        assertEquals("bas1|bas2|bas3|bas4", assets(byId));

        try (Cursor c = visits.raw()) {
            // 23 columns are _id plus the 22 insertRecord values. assetsPhoto1 at index 12 fits
            // that order, in which it is the twelfth value.
            assertEquals(23, c.getColumnCount());
            assertEquals("assetsPhoto1", c.getColumnName(12));
        }
        visits.singleDelete("2");
        assertEquals(0, visits.QueryNumEntries());
        visits.close();
    }

    /**
     * Visitor rows carry no id. Thirteen values go in, with the two id proofs tenth and eleventh.
     */
    private static void visitor(VisitorOfflineDatabase db, String t) {
        db.insertRecord(t + "site", t + "name", t + "add", t + "mob", t + "whom", t + "flat", t + "rem", t + "img",
                t + "time", t + "id1", t + "id2", t + "off", t + "ls");
    }

    /** Every field but the two id proofs. */
    private static String fields(VisitorDBModel m) {
        return String.join("|", m.getClientSiteId(), m.getVisitername(), m.getVisiteradd(), m.getMobilenum(),
                m.getWhomtomeet(), m.getFlatno(), m.getRemarks(), m.getUserImage(), m.getTime(), m.getIsOffline(),
                m.getLocationStatus());
    }

    /**
     * Mirrors visitor's values without the two id proofs.
     */
    private static String expectedVisitor(String t) {
        return String.join("|", t + "site", t + "name", t + "add", t + "mob", t + "whom", t + "flat", t + "rem",
                t + "img", t + "time", t + "off", t + "ls");
    }

    @Test
    public void visitorsAreQueuedReadAndDrained() {
        VisitorOfflineDatabase visitors = new VisitorOfflineDatabase(context).open();
        visitor(visitors, "a");
        visitor(visitors, "b");
        assertEquals(2, visitors.QueryNumEntries());
        // A second open call on the already opened store. The reads that follow are expected to
        // still see both rows.
        visitors.open();

        VisitorDBModel first = visitors.getSinglerow().get(0);
        assertEquals(expectedVisitor("a"), fields(first));
        assertNull(first.getIdProof1());
        // selectPhoto returns the id proofs of the oldest visitor, a.
        VisitorDBModel proofs = visitors.selectPhoto().get(0);
        assertEquals("aid1|aid2", proofs.getIdProof1() + "|" + proofs.getIdProof2());

        // getallData returns every field, proofs included, in queue order.
        ArrayList<VisitorDBModel> all = visitors.getallData();
        assertEquals(2, all.size());
        assertEquals(expectedVisitor("b"), fields(all.get(1)));
        assertEquals("bid2", all.get(1).getIdProof2());

        visitors.singledelet();
        // After singledelet the head read gives b, so singledelet dropped the oldest visitor.
        assertEquals(expectedVisitor("b"), fields(visitors.getSinglerow().get(0)));
        assertEquals(1, visitors.QueryNumEntries());
        visitors.close();
    }
}
