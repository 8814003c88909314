/*
 * Tests of the cooperating-units list reached from the Mine tab: a kindergarten sends joint
 * requests and an art institution reviews them. Progress is checked through each `Relation`'s
 * `statuid`: "2" while a request waits for review, "3" once the two units are joined, and "4"
 * after a refusal. Tests switch accounts with `relogin` and reopen the list each time, because the
 * list is loaded again when it opens.
 */
package com.lanmevik.yusj.jobs;

import org.junit.Test;

import backend.Model.Enterprise;
import backend.Model.Relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cooperating units, a kindergarten's cooperation request and the institution's review. */
public class CooperationTest extends UnitCase {

    /**
     * Manager of the institution that reviews the kindergarten's request.
     */
    static final String ART = "13700000001";

    private void openPartners() {
        mine();
        app.click("合作伙伴");
        app.await(2500);
    }

    /**
     * Finds the relation whose oid is the enterprise with this short name, scanning enterprises in
     * the outer loop; a missing one fails the test with the name.
     */
    private Relation relation(String oidName) {
        for (Enterprise e : backend.enterprises)
            for (Relation r : backend.relations)
                if (r.oid.equals(e.id) && oidName.equals(e.name_jc)) return r;
        throw new AssertionError(oidName);
    }

    @Test
    public void partnerListShowsStatusLoadsMoreAndRefreshes() {
        String kid = relation("星艺教育").kid;
        // Adds ten more institutions, ids "901" to "9010", each related to the same kindergarten
        // with status "4". Together with the two seeded relations the kindergarten has 12, so the
        // first page shows 10, one pull-up loads the other 2, and a second pull-up adds none.
        for (int i = 1; i <= 10; i++) {
            Enterprise e = new Enterprise();
            e.id = "90" + i;
            e.type = "0";
            e.name = e.name_jc = "机构" + i;
            backend.enterprises.add(e);
            Relation r = new Relation();
            r.id = "91" + i;
            r.kid = kid;
            r.oid = e.id;
            r.statuid = "4";
            backend.relations.add(r);
        }
        login(KINDERGARTEN);
        openPartners();
        assertEquals(10, rows("rv_coopertor"));
        assertEquals("北京星艺教育科技有限公司", app.text("tv_title#2"));
        assertEquals("已联名", app.text("tv_go_to_lianming"));
        assertEquals("发起联名", app.text("tv_go_to_lianming#2"));
        app.swipe("rv_coopertor", "up");
        app.swipe("swipe_ly", "up");
        app.await(2500);
        assertEquals(12, rows("rv_coopertor"));
        app.swipe("rv_coopertor", "up");
        app.swipe("swipe_ly", "up");
        app.await(2500);
        assertEquals(12, rows("rv_coopertor"));
        // Changed before the refresh, so the reloaded first row shows the pending label.
        relation("星艺教育").statuid = "2";
        app.swipe("rv_coopertor", "down");
        app.swipe("swipe_ly", "down");
        app.await(2500);
        // The pull-down refresh drops the extra page and shows the first 10 again.
        assertEquals(10, rows("rv_coopertor"));
        assertEquals("审核中", app.text("tv_go_to_lianming"));
    }

    @Test
    public void kindergartenSendsRequestOnlyWhereOpen() {
        login(KINDERGARTEN);
        openPartners();
        app.click("已联名");
        app.await(2500);
        // Pressing the joined label sends nothing; the status stays "3".
        assertEquals("3", relation("星艺教育").statuid);
        app.click("发起联名");
        app.await(2500);
        assertEquals("发起成功！", toast());
        assertEquals("2", relation("童乐美术").statuid);
        app.click("发起联名");
        app.await(500);
        // Another press of the request button answers with a wait-for-review dialog instead of a
        // new request.
        assertTrue(app.dialog().contains("已发起，请等待对方审核"));
    }

    @Test
    public void institutionRefusesOneRequestAndAgreesToTheNext() {
        login(KINDERGARTEN);
        openPartners();
        app.click("发起联名");
        app.await(2500);
        relogin(ART);
        openPartners();
        app.click("审核");
        app.await(2500);
        assertEquals("北京市海淀区阳光幼儿园的联名申请", text("tv_title1"));
        assertEquals("王丽", text("tv_name"));
        assertEquals("13800000001", text("tv_number"));
        // The refusal returns to the list and sets status "4".
        app.click("set_class_tv_last");
        app.await(2500);
        assertEquals("CooperatorActivity", screenName());
        assertEquals("4", relation("童乐美术").statuid);
        app.swipe("swipe_ly", "down");
        app.await(2500);
        app.click("tv_go_to_lianming");
        // With the request refused, pressing the row's button opens no review screen.
        assertEquals("no request is left to review", "CooperatorActivity", screenName());

        relogin(KINDERGARTEN);
        openPartners();
        // The kindergarten re-sends from the refused row, which sets the relation back to pending.
        app.click("已拒绝，重新发起");
        app.await(2500);
        relogin(ART);
        openPartners();
        app.click("审核");
        app.await(2500);
        app.click("set_class_tv_next");
        app.click("change_class_next");
        app.await(2500);
        assertEquals("AgreeActivity", screenName());
        // Opening the agreement screen does not accept yet; the status stays "2" until the box is
        // ticked and confirmed.
        assertEquals("2", relation("童乐美术").statuid);
        app.click("check_box");
        app.click("change_class_next");
        app.await(3000);
        assertEquals("CooperatorActivity", screenName());
        assertEquals("已联名", app.text("tv_go_to_lianming"));
    }
}
