/*
 * Drives the review flows against the started server. A review is written for one goods from the
 * order detail: the form first rejects a post with no text, then accepts one with three stars. The
 * success page, the review details and the evaluation centre's two tabs are then checked against
 * what the server returns. Every test starts on the US site with the started-activity queue
 * emptied, so next() only returns intents that the test itself caused. Each screen is reached
 * through a route or a row tap, and the caught intent is launched explicitly to get the next
 * screen.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mm.veldeno.AppRunner;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.zalrinex.buycar.evaluate.view.CommodityEvaluationActivity;
import com.zalrinex.buycar.evaluate.view.EvaluateSuccessActivity;
import com.zalrinex.buycar.evaluate.view.EvaluatedFragment;
import com.zalrinex.buycar.evaluate.view.EvaluationCenterActivity;
import com.zalrinex.buycar.evaluate.view.EvaluationDetailsActivity;
import com.zalrinex.buycar.evaluate.view.TobeevaluatedFragment;
import com.zalrinex.buycar.order.view.OrderDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Reviews: writing one from the order, the success page, the review details, the evaluation centre and follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * The server is started once for the class, so its state is shared by all the tests in it.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void site() {
        Shop.usSite();
        // Intents left over from an earlier test would otherwise be the first ones next() returns.
        Orders.clearStarted();
    }

    @Test
    public void aReviewWrittenFromTheOrderIsPostedAndShown() {
        AppRunner.signIn();
        OrderDetailActivity detail = Orders.open(Orders.route("/buycar/OrderDetailActivity").withString("orderId", "O2004"));
        // Position 1 is the second goods row of the order, and the review form is expected to open
        // for that row's goods.
        Orders.tapRow(detail.goodsListView, 1, R.id.order_review_btn);
        CommodityEvaluationActivity review = Orders.launch(Orders.next());
        assertEquals("Feature Phone F3", review.tvGoodName.getText().toString());

        // Submitting before any text is written must only show a toast; the form stays open.
        Orders.tap(review, R.id.stv_submit);
        assertEquals("Please write your review", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Orders.tap(review, R.id.evaluate_commonly_rl);
        // Tapping the middle rating row sets the rating to 3 and shows it as text.
        assertEquals(3, review.rating);
        assertEquals("3 stars", review.evaluateTx.getText().toString());
        review.etContent.setText("Loud and clear");
        Orders.tap(review, R.id.stv_submit);
        // The success intent is caught before the finishing check, because the same submit both
        // starts the success page and finishes the form.
        Intent success = Orders.next();
        assertTrue(review.isFinishing());

        EvaluateSuccessActivity done = Orders.launch(success);
        assertEquals("Review posted. Thank you!", done.tvSuccess.getText().toString());
        // The pair just reviewed (order O2004, SKU003) must be gone from the rows still to review.
        // Other rows of the same order with another sku still pass.
        for (TobeevaluatedBean.TobeevaluatedList row : done.orderList) {
            assertTrue(!row.getOrderId().equals("O2004") || !row.getSkuId().equals("SKU003"));
        }
        Orders.tap(done, R.id.stv_submit);
        EvaluationDetailsActivity mine = Orders.launch(Orders.next());
        // The review just posted is expected first in the details list, with the text entered and
        // a score of 3.
        assertEquals("Loud and clear", mine.items.get(0).getContent());
        assertEquals(3, mine.items.get(0).getScope());
    }

    @Test
    public void theCentreListsGoodsToReviewAndReviewsThatCanBeAddedTo() {
        EvaluationCenterActivity centre = Orders.open(Orders.route("/buycar/EvaluationCenterActivity"));
        TobeevaluatedFragment toReview = (TobeevaluatedFragment) centre.pagerAdapter.getItem(0);
        EvaluatedFragment reviewed = (EvaluatedFragment) centre.pagerAdapter.getItem(1);
        // There is no sign-in here: the centre is expected to list goods to review on its own
        // first load.
        assertTrue(toReview.orderList.size() > 0);
        assertTrue(centre.tabs[1].getText().toString().startsWith("Reviewed("));
        // Tapping the first row's button starts the writing form, which carries that goods' name
        // as the "spuName" extra.
        Orders.tapRow(toReview.rvOrders, 0, R.id.tobeevaluated_btn);
        Intent write = Orders.next();
        assertEquals(toReview.orderList.get(0).getGoodsName(), write.getStringExtra("spuName"));

        int row = 0;
        // Searches for the review with appraiseId 4001. If it is not in the list, get runs past
        // the end and throws IndexOutOfBoundsException.
        while (reviewed.evaluatedList.get(row).getAppraiseId() != 4001) {
            row++;
        }
        Orders.tapRow(reviewed.rvOrders, row, R.id.review_btn);
        CommodityEvaluationActivity more = Orders.launch(Orders.next());
        // For a follow-up review, the star row is hidden and the earlier rating is shown as text
        // instead.
        assertEquals(View.GONE, more.stars_ll.getVisibility());
        assertEquals("4 stars", more.reviewStar.getText().toString());
        more.etContent.setText("Still fine after a month");
        Orders.tap(more, R.id.stv_submit);
        EvaluateSuccessActivity done = Orders.launch(Orders.next());
        assertEquals(View.GONE, done.sl_refresh.getVisibility());

        // After the reload, the same row index is read again, which relies on the reviewed list
        // keeping its order.
        centre.pagerAdapter.refreshFragments();
        AppRunner.settle(1500);
        EvaluatedBean.EvaluatedList added = reviewed.evaluatedList.get(row);
        assertEquals(1, added.getIsAdd());
    }

    @Test
    public void theCentreReloadsItsTabsAfterItWasRecreated() {
        Orders.route("/buycar/EvaluationCenterActivity").navigation();
        // The activity is built with a Robolectric controller instead of AppRunner so that it can
        // be recreated. setup() runs it through create, start and resume.
        ActivityController<EvaluationCenterActivity> controller = Robolectric.buildActivity(EvaluationCenterActivity.class, Orders.next()).setup();
        AppRunner.settle(1500);
        // recreate() replaces the activity instance, so the centre is read from controller.get()
        // afterwards and its first fragment must again be attached and filled after a refresh.
        controller.recreate();
        AppRunner.settle(1500);
        EvaluationCenterActivity centre = controller.get();
        centre.pagerAdapter.refreshFragments();
        AppRunner.settle(1500);
        TobeevaluatedFragment toReview = (TobeevaluatedFragment) centre.pagerAdapter.getItem(0);
        assertTrue(toReview.isAdded());
        assertTrue(toReview.orderList.size() > 0);
    }
}
