/*
 * Robolectric tests for the category tree page, the topic goods list, the second-level tab page
 * and the web activity page, each run against a local test server. Before each test the server's
 * address is saved as the user's base URL, the English strings file is chosen through the routed
 * settings service, and CommonUtil.lastClickTime is set back to 0 so clicks from an earlier test
 * do not carry over. A small helper reads the first text inside a view, which the tests use to
 * read toast messages.
 */
package com.zalrinex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.mm.server.ShopServer;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.mm.searchcenter.view.GoodsListActivity;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.MainActivity;
import com.zalrinex.home.bean.ClassifyBean;
import com.zalrinex.home.view.ClassifyActiviy;
import com.zalrinex.home.view.ClassifyFragment;
import com.zalrinex.home.view.CommonSecondLevelActivity;
import com.zalrinex.home.view.CommonThreeLevelActivity;
import com.zalrinex.home.view.HomeWebViewActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The category page, the topic goods list, the second-level tabs and the activity web page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    @BeforeClass
    public static void server() {
        // Called once for the whole class; firstStart calls it again only for its return value,
        // the server's address.
        AppRunner.startServer();
    }

    /** As the first start does (WelcomeActivity): the server's address and the bundled English text. */
    @Before
    public void firstStart() {
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        ((SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation()).saveLanguage("strings_en.json");
        CommonUtil.lastClickTime = 0;
    }

    /** The first text under a view (a toast's message). */
    private static String text(View view) {
        // Searches depth first and returns the first TextView's text; a view holding no TextView
        // at all gives null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test is part of the loop condition, so a view that is neither text nor
        // group falls straight through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static Intent intent(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page);
    }

    @Test
    public void theCategoryPageShowsTheTreeOfTheChosenCategoryAndACellOpensItsGoods() {
        ClassifyActiviy page = AppRunner.launch(intent(ClassifyActiviy.class));
        AppRunner.settle(1500);
        ClassifyFragment classify = (ClassifyFragment) page.getSupportFragmentManager().findFragmentById(R.id.common_frame);

        assertEquals(View.VISIBLE, classify.iv_back.getVisibility());
        // 6 rows means 2 group headers plus 2 cells under each.
        assertEquals(2, classify.classifyList.size());
        // the first two groups start open: Phones (2 cells), Accessories (2 cells)
        assertEquals(6, classify.twoLevelAdapter.getData().size());

        // Position 1 selects the second top-level category, which replaces the tree on the right.
        classify.oneLevelAdapter.getOnItemClickListener().onItemClick(classify.oneLevelAdapter, classify.rvOneClassify, 1);
        AppRunner.settle(1000);
        // Clothing and Footwear open with two cells each, Bags closed
        assertEquals(7, classify.twoLevelAdapter.getData().size());
        // Position 6 is the Bags header; opening it adds its single cell, giving 8.
        classify.twoLevelAdapter.expandOrCollapse(6);
        assertEquals(8, classify.twoLevelAdapter.getData().size());

        RecyclerView tree = classify.rvTwoClassify;
        // A RecyclerView in a test has no size until it is measured and laid out, and the looper
        // must run before its view holders exist.
        tree.measure(0, 0);
        tree.layout(0, 0, 480, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 1 is the first cell under the first header; its cid "211" goes into the goods
        // list intent.
        tree.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("211", goods.getStringExtra("cid"));
        assertEquals("21", ((ClassifyBean) classify.twoLevelAdapter.getData().get(0)).getFrontCode());
    }

    @Test
    public void theTopicListLoadsSortsBySalesAndSwitchesToAList() {
        // type 2 with cid "1" loads a category's goods; the topic test below uses type 1 with
        // topic ids.
        CommonThreeLevelActivity page = AppRunner.launch(intent(CommonThreeLevelActivity.class).putExtra("cid", "1").putExtra("type", 2));
        AppRunner.settle(1500);

        assertEquals("Electronics", page.tvTitle.getText().toString());
        assertEquals(8, page.goodsList.size());

        // Sorting by sales reloads the same 8 goods in a new order, with SKU006 first.
        page.tvSaleNumSort.performClick();
        AppRunner.settle(1500);
        assertEquals("SKU006", page.goodsList.get(0).getSkuCode());
        assertEquals(8, page.goodsList.size());

        page.ivChangeList.performClick();
        // Switching to a list changes the item type and span of the rows already loaded, with no
        // reload.
        assertEquals(1, page.goodsList.get(0).getItemType());
        assertEquals(2, page.goodsList.get(0).getSpanSize());
    }

    @Test
    public void aTopicOutOfItsTimeSaysSoAndATopicListsItsGoods() {
        // An expired topic loads no goods; the reason is shown only in a toast.
        CommonThreeLevelActivity over = AppRunner.launch(intent(CommonThreeLevelActivity.class).putExtra("cid", "T9").putExtra("type", 1));
        AppRunner.settle(1500);
        assertEquals(0, over.goodsList.size());
        assertEquals("Activity is not within the valid time range", text(ShadowToast.getLatestToast().getView()));

        CommonThreeLevelActivity topic = AppRunner.launch(intent(CommonThreeLevelActivity.class).putExtra("cid", "T1").putExtra("type", 1));
        AppRunner.settle(1500);
        assertEquals("Weekly deals", topic.tvTitle.getText().toString());
        assertEquals(5, topic.goodsList.size());
    }

    @Test
    public void theSecondLevelPageHasAFeaturedTabAndOneTabPerChild() {
        // A plain activity is used as the caller so that the intent built by start can be read
        // back from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSecondLevelActivity.start(caller, "2", "");
        CommonSecondLevelActivity page = AppRunner.launch(shadowOf(caller).getNextStartedActivity());
        AppRunner.settle(2000);

        assertEquals("Fashion", page.titleView.getText().toString());
        // The first tab is a fixed featured tab; each child category of "2" then adds a tab of its
        // own.
        assertEquals(List.of("精选", "Clothing", "Footwear", "Bags"), page.titles);
        assertTrue(AppRunner.texts(page).containsAll(page.titles));
        assertEquals(6, page.fragments.get(0).goods.size());
    }

    @Test
    public void pullToRefreshOnTheSecondLevelPageEndsWhenTheTabAnswersWithNoPage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSecondLevelActivity.start(caller, "2", "");
        CommonSecondLevelActivity page = AppRunner.launch(shadowOf(caller).getNextStartedActivity());
        AppRunner.settle(2000);

        // the category goes away on the server: the featured tab's reload answers with no page
        JSONObject fashion = ((JSONObject) ShopServer.data("catalogue.json")).getJSONArray("categories").getJSONObject(1);
        fashion.put("frontCode", "2-gone");
        try {
            // The refresh is animated: the looper is run for 2 seconds before and after the wait,
            // so that the reload answers and then the header can close; None means the refresh has
            // ended.
            page.refreshLayout.autoRefresh();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppRunner.settle(1500);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(RefreshState.None, page.refreshLayout.getState());
        } finally {
            fashion.put("frontCode", "2");
        }
    }

    @Test
    public void theWebPageLoadsItsUrlAndItsScriptBridgeRoutesByFunction() {
        String url = AppRunner.startServer() + "static/goodLuck.html";
        HomeWebViewActivity page = AppRunner.launch(intent(HomeWebViewActivity.class).putExtra("url", url).putExtra("title", ""));
        AppRunner.settle(1500);

        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("the lucky wheel offers a prize to share", View.VISIBLE, page.shareButton.getVisibility());

        // The page registers its bridge under the name "android", the name scripts use to call it.
        HomeWebViewActivity.JsBridge bridge = (HomeWebViewActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        // Signing in first gives getAppToken a token to return.
        AppRunner.signIn();
        bridge.appOuter("{\"fn\":\"getAppToken\"}");
        // The answer is posted to the main thread as a javascript: URL, so the looper must run
        // before it can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:interactiveMsg('{\"appToken\":\"" + CommonUtil.INSTANCE.getLoginToken() + "\"}')", shadowOf(page.webView).getLastLoadedUrl());

        bridge.appOuter("{\"fn\":\"toShopCar\"}");
        Intent cart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // toShopCar opens the main page at tab index 3 and closes the web page.
        assertEquals(3, cart.getIntExtra("clickIndex", 0));
        assertTrue(page.isFinishing());
    }
}
