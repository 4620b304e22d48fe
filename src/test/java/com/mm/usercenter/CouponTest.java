/*
 * Robolectric tests that drive the coupon screens against the server replacement and check both
 * what the screens show and what that server then holds. The server starts once per class. Before
 * each test the user centre is started and the demo account signed in. Each test opens a page by
 * route or intent and reads its visible texts. The row and tab helpers lay out lists and switch
 * pager pages so that taps can reach rows. After a tap, the tests compare the server state from
 * UserCentre.state() with what they expect.
 */
package com.mm.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.mm.usercenter.coupon.view.CouponActivity;
import com.mm.usercenter.coupon.view.NewCouponActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My coupons (valid and exclusive tabs), the coupon history, the coupon centre and the older coupon list. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * AppRunner.startServer keeps the URL of the first start, so calling it from every test class
     * starts the server only once.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedIn() throws Exception {
        // start runs before signIn, so every test in this class begins with the demo account
        // signed in.
        UserCentre.start();
        UserCentre.signIn();
    }

    /**
     * Under Robolectric a RecyclerView has no children until it is measured and laid out. Laying
     * it out at 480x2000 binds the first rows, and findViewHolderForAdapterPosition returns null
     * for any position that was not bound.
     */
    private static View row(Activity page, int list, int position, int id) {
        RecyclerView rows = page.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void tab(Activity page, int pager, int index) {
        ((ViewPager) page.findViewById(pager)).setCurrentItem(index);
        // Switching pages only starts the new tab's request; 1200 ms of real time lets its reply
        // arrive and its list fill before texts are read.
        AppRunner.settle(1200);
    }

    @Test
    public void myCouponsShowTheValidAndExclusiveOnesAndLinkToHistoryAndTheCentre() throws Exception {
        // The coupon route resolves to NewCouponActivity here, and the cast in the assignment
        // depends on that.
        NewCouponActivity page = UserCentre.open("/UserCenter/CouponActivity");
        assertTrue(AppRunner.texts(page).contains("5 off orders over 50"));
        assertEquals("View history", page.binding.textLeft.getText().toString());
        UserCentre.tap(row(page, R.id.rv_coupons, 0, R.id.ll_share_coupon));
        // Sharing the first coupon is expected to set shareState to 1 on the first entry of the
        // server's coupons array.
        assertEquals(1, UserCentre.state().getJSONArray("coupons").getJSONObject(0).getIntValue("shareState"));
        tab(page, R.id.viewpager, 1);
        assertTrue(AppRunner.texts(page).contains("VIP 15% off"));
        // In this test the left header text leads to the history and the right one to the coupon
        // centre.
        UserCentre.tap(page.binding.textLeft);
        assertEquals("com.mm.usercenter.coupon.view.CouponHistoryActivity", UserCentre.started());
        UserCentre.tap(page.binding.textRight);
        assertEquals("com.mm.usercenter.coupon.view.GetCouponActivity", UserCentre.started());
    }

    @Test
    public void theHistoryTabsShowUsedExpiredSharedAndReceivedCoupons() {
        Activity page = UserCentre.open("/UserCenter/CouponHistoryActivity");
        assertTrue(AppRunner.texts(page).contains("Free shipping"));
        tab(page, R.id.vp_coupon, 1);
        assertTrue(AppRunner.texts(page).contains("2 off any order"));
        tab(page, R.id.vp_coupon, 3);
        // toString() joins all texts into one string, so "Anna" may match inside a longer line,
        // unlike the exact-entry contains checks above.
        assertTrue(AppRunner.texts(page).toString().contains("Anna"));
    }

    @Test
    public void theCentreGivesACouponOnceAndItJoinsMyCoupons() throws Exception {
        Activity page = UserCentre.open("/UserCenter/GetCouponActivity");
        assertTrue(AppRunner.texts(page).contains("10% off everything"));
        UserCentre.tap(row(page, R.id.rv_coupons, 0, R.id.stv_get_coupon));
        assertEquals("Coupon received", UserCentre.toast());
        // The row is fetched again after the tap, because receiving a coupon swaps its get button
        // for a visible use button.
        assertTrue(row(page, R.id.rv_coupons, 0, R.id.stv_use_coupon).getVisibility() == View.VISIBLE);
        // The received coupon is expected as the fourth entry (index 3) of the coupons array, with
        // rule R10 and state 1.
        JSONObject received = UserCentre.state().getJSONArray("coupons").getJSONObject(3);
        assertEquals("R10", received.getString("couponRuleUid"));
        assertEquals(1, received.getIntValue("state"));
    }

    @Test
    public void theOlderCouponListShowsTheValidCouponsAndLinksToTheHistory() {
        // This page is launched by an explicit intent rather than a route, so it needs its own
        // settle for the coupon reply.
        CouponActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        AppRunner.settle(1200);
        assertTrue(AppRunner.texts(page).contains("5 off orders over 50"));
        UserCentre.tap(page, R.id.tv_use_notes);
        assertEquals("com.mm.usercenter.coupon.view.CouponHistoryActivity", UserCentre.started());
    }
}
