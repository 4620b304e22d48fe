/*
 * Robolectric tests for the search page in its three modes and for the goods list, run against the
 * local shop server with English texts. The search_from extra picks the mode. With none, a search
 * starts GoodsListActivity and is saved in the "prdSearch" history. With "from_Coupon", the page
 * finishes and returns the word. With "from_order_search", it shows no hot words. Results and
 * started activities are read from Robolectric shadows, and clicks reset the shared click time so
 * that the debounce does not drop them.
 */
package com.mm.searchcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.mm.searchcenter.view.GoodsListActivity;
import com.mm.searchcenter.view.SearchActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.base.common.util.SearchHistoryUtils;

/** The search page (hot words, history, the search box for goods, coupon and order search) and the goods list. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @BeforeClass
    public static void server() {
        // Started once per class; the @Before below calls it again for its address.
        AppRunner.startServer();
    }

    /** As the first start does (WelcomeActivity): the server's address and the bundled English text. */
    @Before
    public void firstStart() {
        // The address startServer returns becomes the users' base URL, so that every request
        // reaches the local server.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        ((SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation()).saveLanguage("strings_en.json");
        // Clears the time the click debounce compares against, so that a test's first tap is not
        // dropped as following too close on a tap from an earlier test.
        CommonUtil.lastClickTime = 0;
    }

    /** A click on a ButterKnife-bound view; its debouncer takes new clicks again once the main thread ran. */
    private static void click(View view) {
        // Idling the main looper runs the work the click posted before the test checks its
        // effects.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        // Each call takes the next intent the application started, so two calls in a row return
        // two different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SearchActivity search(String from) {
        // A null from leaves out the search_from extra, which gives the plain goods search.
        SearchActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_from", from));
        AppRunner.settle(1000);
        return page;
    }

    @Test
    public void aHotWordOrTheTypedWordSearchesGoodsAndIsKeptInTheHistory() {
        SearchActivity page = search(null);
        // The server sends five hot words, and each one becomes a child of the flow layout.
        assertEquals(5, page.flowHot.getChildCount());

        page.flowHot.getChildAt(0).performClick();
        Intent goods = next();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("Smartphone", goods.getStringExtra("keyword"));

        page.etSearch.setText("Case");
        // The IME search action sends the typed word the same way a hot-word tap sends its word.
        page.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Case", next().getStringExtra("keyword"));
        // The history lists the newest word first.
        assertEquals(List.of("Case", "Smartphone"), SearchHistoryUtils.getHistory("prdSearch"));
        // The delete icon's visibility comes from data binding, which only takes effect once
        // pending bindings run.
        page.binding.executePendingBindings();
        assertEquals(View.VISIBLE, page.ivKeywordsDel.getVisibility());
        page.ivKeywordsDel.performClick();
        page.binding.executePendingBindings();
        assertEquals("", page.etSearch.getText().toString());
    }

    @Test
    public void theHistoryCanBeEditedAndDeletedAll() {
        // The history is cleared first so that the test starts from a known list. Saving a, b, c,
        // b leaves b, c, a.
        SearchHistoryUtils.clearHistory("prdSearch");
        for (String word : List.of("a", "b", "c", "b")) {
            SearchHistoryUtils.saveHistory(word, "prdSearch");
        }
        assertEquals("a repeated word moves to the front", List.of("b", "c", "a"), SearchHistoryUtils.getHistory("prdSearch"));
        SearchActivity page = search(null);
        assertEquals(3, page.flowHistory.getChildCount());

        // Edit mode shows the delete-all text and a delete icon on each word. Deleting child 1
        // ("c") leaves b, a.
        click(page.imgEdit);
        assertEquals(View.VISIBLE, page.tvDelAll.getVisibility());
        page.flowHistory.getChildAt(1).findViewById(R.id.iv_text_del).performClick();
        assertEquals(List.of("b", "a"), SearchHistoryUtils.getHistory("prdSearch"));

        // Delete-all asks for confirmation in a dialog. Confirming empties the history and hides
        // its whole section.
        click(page.tvDelAll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.alert_dialog_delete_tv).performClick();
        assertTrue(SearchHistoryUtils.getHistory("prdSearch").isEmpty());
        assertEquals(View.GONE, page.relHistory.getVisibility());
    }

    @Test
    public void aCouponSearchReturnsTheWordAndAnOrderSearchHasNoHotWords() {
        SearchActivity coupon = search("from_Coupon");
        coupon.etSearch.setText("Shoes");
        coupon.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // In coupon mode, the search does not start a goods list; it finishes with RESULT_OK and
        // the keyword.
        assertTrue(coupon.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupon).getResultCode());
        assertEquals("Shoes", shadowOf(coupon).getResultIntent().getStringExtra("keyword"));

        SearchActivity order = search("from_order_search");
        assertEquals(View.GONE, order.tvHot.getVisibility());
        assertEquals(0, order.flowHot.getChildCount());
    }

    private static GoodsListActivity goodsList(Intent intent) {
        // setClass keeps the caller's extras and only points the intent at GoodsListActivity.
        GoodsListActivity page = AppRunner.launch(intent.setClass(RuntimeEnvironment.getApplication(), GoodsListActivity.class));
        AppRunner.settle(1500);
        return page;
    }

    @Test
    public void theGoodsListFindsByKeywordOrCategoryAndSortsBySales() {
        GoodsListActivity byWord = goodsList(new Intent().putExtra("keyword", "phone").putExtra("goods_list_from", "from_search"));
        assertEquals("phone", byWord.tvSearch.getText().toString());
        assertEquals(5, byWord.goodsList.size());

        // Sorting by sales reloads the list from the server, hence the wait before SKU003 is
        // expected first.
        click(byWord.tvSaleNumSort);
        AppRunner.settle(1500);
        assertEquals("SKU003", byWord.goodsList.get(0).getSkuCode());

        GoodsListActivity byCategory = goodsList(new Intent().putExtra("cid", "22").putExtra("goods_list_from", "from_search"));
        assertEquals(3, byCategory.goodsList.size());
        // The earlier click set the debounce time, so it is cleared or the layout switch would be
        // ignored.
        CommonUtil.lastClickTime = 0;
        click(byCategory.ivChangeList);
        // Switching the layout swaps the list's adapter to listAdapter.
        assertTrue(byCategory.rvGoods.getAdapter() == byCategory.listAdapter);
    }

    @Test
    public void theCouponGoodsListAddsToTheCartAndShowsTheSubtotal() {
        GoodsListActivity page = goodsList(new Intent().putExtra("goods_list_from", "from_Coupon")
                .putExtra("couponRuleUid", "CR100").putExtra("couponRuleName", "$5 off"));
        // In coupon mode, the list shows a bottom bar with the coupon name and the cart subtotal.
        assertEquals(View.VISIBLE, page.linBottom.getVisibility());
        assertEquals("$5 off", page.tvCouponDesc.getText().toString());
        assertEquals(7, page.goodsList.size());

        double before = amount(page.tvCarPrice.getText());
        RecyclerView list = page.rvGoods;
        // Laying out the list creates a view holder for position 0; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_car).performClick();
        AppRunner.settle(1500);
        // Adding the first goods to the cart raises the subtotal by its price, 9.9, with a
        // tolerance of 0.001.
        assertEquals("the first goods (9.9) is one the coupon covers", before + 9.9, amount(page.tvCarPrice.getText()), 0.001);
    }

    @Test
    public void aCouponListSearchedAgainWithNoWordShowsAllItsGoodsAgain() {
        GoodsListActivity page = goodsList(new Intent().putExtra("goods_list_from", "from_Coupon")
                .putExtra("couponRuleUid", "CR100").putExtra("couponRuleName", "$5 off"));
        click(page.tvSearch);
        // The search page's result is delivered for the intent it was started with. The keyword
        // "phone" narrows the coupon goods from 7 to 3.
        shadowOf(page).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("keyword", "phone"));
        AppRunner.settle(1500);
        assertEquals(3, page.goodsList.size());

        CommonUtil.lastClickTime = 0;
        click(page.tvSearch);
        // An empty keyword goes back to all seven coupon goods.
        shadowOf(page).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("keyword", ""));
        AppRunner.settle(1500);
        assertEquals(7, page.goodsList.size());
    }

    private static double amount(CharSequence price) {
        // Strips every character that is not a digit or a dot before parsing, so "$1,234.50"
        // becomes 1234.50.
        return Double.parseDouble(price.toString().replaceAll("[^0-9.]", ""));
    }
}
