/*
 * Opens the goods detail activity for a product and SKU through the Detail helper and checks its
 * multi-type goods list: row texts, tab titles, the bottom bar, and what taps on rows and their
 * child views do. Rows are addressed by their adapter item-type number, not by position, so these
 * tests depend on the type numbers the adapter uses. Each test starts as a guest with an empty
 * token from the @Before method. The favourite and coupon test switches to a signed-in token
 * midway and opens a fresh page for it.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.detail.bean.CouponItemBean;
import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.bean.GoodsPriceTab;
import com.mm.detail.bean.GoodsWebBean;
import com.mm.detail.bean.GoodsWebTitleBean;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goods detail page, opened by its route with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void guest() {
        Detail.reset("");
    }

    @Test
    public void theDetailPageShowsTheGoodsItsTabsAndItsBottomBar() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // This is the full item-type order of the goods list. Type 9 appears three times, and only
        // the first of those rows is checked below.
        assertEquals(Arrays.asList(1, 2, 3, 4, 23, 5, 13, 14, 15, 22, 10, 8, 7, 12, 6, 16, 18, 11, 9, 9, 9), Detail.types(page));
        // A row string joins the row's texts with a bar, so an empty text shows as nothing before
        // the next bar.
        assertEquals("1/|3", Detail.row(page, 1));
        assertEquals("Other price  |69.9$|Member price  |62.91$|Wish list", Detail.row(page, 2));
        assertEquals("Cotton T-Shirt|Soft organic cotton, regular fit|Prices in other currencies are for reference", Detail.row(page, 4));
        assertEquals("New-user offer", Detail.row(page, 23));
        assertEquals("Coupon|10% off everything|2026-12-01~2027-02-28|Get it", Detail.row(page, 5));
        assertEquals("Free shipping|Standard delivery to California estimated 7 days", Detail.row(page, 13));
        assertEquals("Selected|Red, M;1", Detail.row(page, 14));
        assertEquals("Product manual", Detail.row(page, 22));
        assertEquals("Reviews(3)|5", Detail.row(page, 8));
        assertEquals("Anna|2026-11-02|Great quality, fits well.|Red, M", Detail.row(page, 7));
        assertEquals("Specifications", Detail.row(page, 16));
        assertTrue(Detail.row(page, 9).startsWith("Denim Jeans"));
        List<String> tabs = new ArrayList<>();
        Detail.collect(page.slidingTabLayout, tabs);
        assertEquals(Arrays.asList("Goods", "Reviews", "Details", "Recommended"), tabs);
        assertEquals(1, page.bottomBtnList.get(0).getItemType());
        // After the page opens, the address name held in CommonUtil names the same region as the
        // shipping row above.
        assertEquals("United States,California", com.mm.common.utils.CommonUtil.INSTANCE.getAddressName());
    }

    @Test
    public void guestsAreSentToLoginAndSignedInUsersKeepFavouritesAndTakeCoupons() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // As a guest, both the favourite icon and the coupon button open the login activity
        // instead of changing their rows.
        Detail.tap(page, 2, R.id.img_goods_collection);
        assertEquals("com.mm.usercenter.login.view.LoginActivity", Detail.next().getComponent().getClassName());
        Detail.tap(page, 5, R.id.txt_goods_coupon_btn);
        assertEquals("com.mm.usercenter.login.view.LoginActivity", Detail.next().getComponent().getClassName());

        // The page is opened again after the token changes, so that it is built for a signed-in
        // user.
        Detail.reset("token");
        page = Detail.open("P009", "SKU009");
        // The countdown only shows for the signed-in user. The pattern fixes every character
        // except the last two digits, which change as the clock runs.
        assertTrue("a new user sees the offer's countdown", Detail.row(page, 23).matches("New-user offer\\|1-23:59:\\d\\d"));
        Detail.tap(page, 2, R.id.img_goods_collection);
        assertTrue(((GoodsPriceTab) Detail.info(page, 2)).isFavouriteFlag());
        // A freshly opened page reads the flag back from the server, showing that the tap was
        // stored and not only set on the local bean.
        assertTrue("the server keeps it", ((GoodsPriceTab) Detail.info(Detail.open("P009", "SKU009"), 2)).isFavouriteFlag());
        Detail.tap(page, 2, R.id.img_goods_collection);
        assertFalse(((GoodsPriceTab) Detail.info(page, 2)).isFavouriteFlag());

        // Taking the coupon sets its bean status to 1, and the button text changes to Received.
        Detail.tap(page, 5, R.id.txt_goods_coupon_btn);
        assertEquals(1, ((CouponItemBean) Detail.info(page, 5)).getStatus());
        assertEquals("Coupon|10% off everything|2026-12-01~2027-02-28|Received", Detail.row(page, 5));
    }

    @Test
    public void theReviewPreviewOpensTheReviewListWithItsFilters() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // Tapping the evaluation preview row switches the page to evaluateGroup. Back later
        // returns to goodsGroup.
        Detail.tap(page, 7);
        assertEquals(View.VISIBLE, page.evaluateGroup.getVisibility());
        assertEquals("header, 3 reviews and a follow-up", Arrays.asList(5, 1, 2, 1, 1), evaluationTypes(page));

        RecyclerView list = page.evaluateRecycler;
        // The RecyclerView is measured and laid out by hand so that position 0 has a bound view
        // holder. findViewHolderForAdapterPosition returns null for rows that were never laid out.
        // The 8000 height lets every row bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        RecyclerView filters = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycle_evaluation_table);
        List<String> names = new ArrayList<>();
        Detail.collect(filters, names);
        assertEquals(Arrays.asList("All  3", "Latest  3", "With pictures  2", "Video  1", "Follow-up  1"), names);
        // Child 2 is the With pictures filter, by the order asserted above. Afterwards one item of
        // type 1 is gone from the list.
        filters.getChildAt(2).performClick();
        AppRunner.settle(1000);
        assertEquals("only reviews with pictures", Arrays.asList(5, 1, 2, 1), evaluationTypes(page));
        assertEquals(3, page.evaluationTableType);

        // With a page size of 1, refresh loads only the header, the first item of type 1 and the
        // type 2 item after it. Load more then appends the next type 1 item, which makes the
        // paging visible.
        page.evaluationPageSize = 1;
        page.smartRefreshLayout.autoRefresh();
        AppRunner.runUntilNextActivity(1500, 3);
        assertEquals("page 1 of the filter", Arrays.asList(5, 1, 2), evaluationTypes(page));
        page.smartRefreshLayout.autoLoadMore();
        AppRunner.runUntilNextActivity(1500, 3);
        assertEquals("page 2 appended", Arrays.asList(5, 1, 2, 1), evaluationTypes(page));
        // evaluationPage is 3 once pages 1 and 2 have loaded.
        assertEquals(3, page.evaluationPage);

        // Back while the evaluation list is showing closes that list and shows the goods group
        // again.
        page.onBackPressed();
        assertEquals(View.GONE, page.evaluateGroup.getVisibility());
        assertEquals(View.VISIBLE, page.goodsGroup.getVisibility());
    }

    /**
     * Maps evaluationList to item types through GoodsEvaluationMultiEnty. The cast fails if the
     * list holds any other kind of item.
     */
    private static List<Integer> evaluationTypes(GoodsDetailActivity page) {
        List<Integer> types = new ArrayList<>();
        for (Object item : page.evaluationList) {
            types.add(((com.mm.detail.bean.GoodsEvaluationMultiEnty) item).getItemType());
        }
        return types;
    }

    @Test
    public void sectionTitlesOpenAndCloseTheirContent() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // Tapping a type 16 title sets its bean status to 1 and inserts three type 17 rows. A
        // second tap removes all of them and closes the section.
        Detail.tap(page, 16);
        assertEquals(1, ((GoodsWebTitleBean) Detail.info(page, 16)).getStatus());
        assertEquals("Material:|100% cotton", Detail.row(page, 17));
        assertEquals(3, Detail.types(page).stream().filter(t -> t == 17).count());
        Detail.tap(page, 16);
        assertFalse(Detail.types(page).contains(17));

        // The url field of the type 6 web row holds the page's HTML text rather than an address,
        // as these contains checks show. The type 19 content from the type 18 title holds the
        // package list and the returns note.
        Detail.tap(page, 12);
        assertTrue(((GoodsWebBean) Detail.info(page, 6)).getUrl().contains("Made to last."));
        Detail.tap(page, 18);
        String html = ((GoodsWebBean) Detail.info(page, 19)).getUrl();
        assertTrue(html, html.contains("1 × goods") && html.contains("Free returns within 7 days."));
        Detail.tap(page, 18);
        assertFalse(Detail.types(page).contains(19));
    }

    @Test
    public void tipsServiceManualCartAndCustomerServiceTaps() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // Both help icons show a dialog with txt_goods_freeship_context, so dialogText reads that
        // field from whichever dialog was shown last.
        Detail.tap(page, 13, R.id.img_freeshipping_tip);
        assertEquals("Delivery time is counted from the day the order is shipped.", dialogText(R.id.txt_goods_freeship_context));
        Detail.tap(page, 2, R.id.img_goods_price_qs);
        assertTrue(dialogText(R.id.txt_goods_freeship_context).startsWith("Member prices apply"));

        // The service row opens goodsServiceDialog. Its texts are collected from the dialog
        // window's decor view, in layout order.
        Detail.tap(page, 15);
        Dialog service = page.goodsServiceDialog.dialog;
        List<String> texts = new ArrayList<>();
        Detail.collect(service.getWindow().getDecorView(), texts);
        assertEquals(Arrays.asList("Service", "Returns", "7-day returns without reason", "View more"), texts);
        // View more opens the agreement activity and dismisses the service dialog.
        service.findViewById(R.id.txt_goods_service_btn).performClick();
        AppRunner.settle(1500);
        Intent policy = Detail.next();
        assertEquals("com.zalrinex.setting.setting.view.AgreementDisplayActivity", policy.getComponent().getClassName());
        assertFalse(service.isShowing());

        // The manual download first asks for confirmation, then waits for the storage permission
        // result. The test delivers that result itself, with request code 1010 and both grants set
        // to 0, which is PERMISSION_GRANTED.
        Detail.tap(page, 22, R.id.img_goods_manual);
        assertEquals("Download the file to your phone?", dialogText(R.id.txt_goods_freeship_context));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_goods_freeship_sure).performClick();
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        page.onRequestPermissionsResult(1010, storage, new int[]{0, 0});
        AppRunner.settle(3000);
        // When the download is done, downStatus is back to 0, progress stands at 100, and the
        // toast names the saved path.
        assertEquals(0, ((GoodsManualBean) Detail.info(page, 22)).getDownStatus());
        assertEquals(100, ((GoodsManualBean) Detail.info(page, 22)).getProgress());
        assertTrue(Detail.toast(), Detail.toast().startsWith("Download complete,Saved to: "));

        // The cart icon opens the cart even for a guest, while customer service sends the guest to
        // login.
        bottomTap(page, R.id.img_goods_shop_car);
        assertEquals("com.zalrinex.buycar.buycar.view.CarActivity", Detail.next().getComponent().getClassName());
        bottomTap(page, R.id.img_goods_service);
        assertEquals("a guest logs in first", "com.mm.usercenter.login.view.LoginActivity", Detail.next().getComponent().getClassName());
    }

    /**
     * Builds an unattached View that carries only the given id and passes it to the bottom
     * adapter's child-click listener at position 0. This acts as a tap on that button without
     * laying out the bar. SkuSheetTest uses it too.
     */
    static void bottomTap(GoodsDetailActivity page, int id) {
        View view = new View(page);
        view.setId(id);
        page.bottomAdapter.getOnItemChildClickListener().onItemChildClick(page.bottomAdapter, view, 0);
        AppRunner.settle(500);
    }

    /**
     * Reads a TextView from the most recently shown dialog only, so an older dialog that is still
     * open is never checked.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void goodsOpenedByProductCodeOnlyShowTheirDefaultSkuAndNoReviews() {
        // The SKU code is null here. Detail.index returns -1 for an item type missing from the
        // list, so the manual row is absent.
        GoodsDetailActivity page = Detail.open("P002", null);
        assertEquals("Selected|Standard;1", Detail.row(page, 14));
        assertEquals("Reviews(0)", Detail.row(page, 8));
        assertFalse(Detail.types(page).contains(7));
        assertEquals(-1, Detail.index(page, 22));
        assertEquals("the review list shows its empty view", 0, page.evaluationList.size());
        assertTrue(page.evaluationAdapter.hasEmptyView());
    }

    @Test
    public void goodsTheServerDoesNotKnowLeaveThePageEmpty() {
        // For an unknown product with an empty SKU code, Detail.info gives null for type 2 and the
        // bottom bar stays empty.
        GoodsDetailActivity page = Detail.open("P999", "");
        assertNull(((GoodsPriceTab) Detail.info(page, 2)));
        assertTrue(page.bottomBtnList.isEmpty());
    }
}
