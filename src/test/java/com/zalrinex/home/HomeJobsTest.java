/*
 * Robolectric tests that drive the home module's screens against the local server AppRunner
 * starts, whose address is stored as the user's base URL before each test. Each test launches an
 * activity, or adds a fragment to a bare host, and waits with AppRunner.settle for the
 * asynchronous loads. It then checks fragment fields, values written to MMKV, or the intent the
 * app started next. Started intents queue up on the application shadow, so tests drain that queue
 * with clearStarted before the step under test and read the result with next().
 * CommonUtil.lastClickTime is set back to 0 before each jump, so a jump is never judged against an
 * earlier click's time.
 */
package com.zalrinex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.AdvertiseActivity;
import com.mm.veldeno.main.view.MainActivity;
import com.tencent.mmkv.MMKV;
import com.zalrinex.home.api.commonapi.AdvertisingIF;
import com.zalrinex.home.module.ALinkBean;
import com.zalrinex.home.module.AlinkDetailBean;
import com.zalrinex.home.tools.MyUtils;
import com.zalrinex.home.view.ClassifyActiviy;
import com.zalrinex.home.view.CommonFunctionActiviy;
import com.zalrinex.home.view.CommonThreeLevelActivity;
import com.zalrinex.home.view.HomeFragment;
import com.zalrinex.home.view.HomeRootFragment;
import com.zalrinex.home.view.HomeWebViewActivity;
import com.zalrinex.home.view.VipCenterActivity;
import com.zalrinex.home.view.VipCenterFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.home.adapter2.ItemModel;

/** The home tab, the multi-channel home, the function page, floor links, the member centre and the launch ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs once per class; the same startServer() call is made again later to get the server
     * address that expected URLs are built from.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** As the first start does (WelcomeActivity): the server's address and the bundled English text. */
    @Before
    public void firstStart() {
        // Every request the app makes after this goes to the local server; the language is saved
        // through the ARouter-provided setting service, as the app itself does.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        ((SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation()).saveLanguage("strings_en.json");
        CommonUtil.lastClickTime = 0;
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next queued activity
     * start and null once the queue is empty.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Drains the queue so a following next() sees only what the step under test starts; the loop
     * ends on the first null.
     */
    static void clearStarted() {
        while (next() != null) {
            CommonUtil.lastClickTime = 0;
        }
    }

    /**
     * Keeps the list order, so index i of the result is the item type of dataList[i].
     */
    private static List<Integer> types(List<ItemModel> items) {
        List<Integer> types = new ArrayList<>();
        for (ItemModel item : items) {
            types.add(item.getItemType());
        }
        return types;
    }

    @Test
    public void theHomeTabLoadsItsFloorsAndRefreshesWithoutDoubling() {
        MainActivity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.settle(2500);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");

        // carousel, icon row, banner, four-frame, grid, strip, 2x2, like header, then the liked goods (7)
        assertEquals(List.of(0, 2, 6, 1, 3, 8, 9, 5), types(home.dataList).subList(0, 8));
        // The eight floors fill indexes 0 to 7, so index 8 is the first liked goods item, type 7.
        assertEquals(Integer.valueOf(7), types(home.dataList).get(8));
        assertEquals(View.VISIBLE, home.floatingLayout.getVisibility());
        assertTrue(AppRunner.texts(main).containsAll(List.of("Deals", "Categories", "What are you looking for?")));
        // Item 7 is the like header, whose data is its caption.
        assertEquals("Guess you like", home.dataList.get(7).getData());
        // a floor takes the whole 30-span row, a liked goods half of it
        assertEquals(30, home.layoutManager.getSpanSizeLookup().getSpanSize(0));
        // A liked goods item spans 15 of 30, so two of them share a row.
        assertEquals(15, home.layoutManager.getSpanSizeLookup().getSpanSize(8));

        // Only the size is compared: after autoRefresh the list holds the same number of items, so
        // a refresh replaces the floors instead of appending a second copy.
        int count = home.dataList.size();
        home.refreshLayout.autoRefresh();
        AppRunner.settle(2000);
        assertEquals(count, home.dataList.size());

        clearStarted();
        // The floating layout's click opens the web page with the title the server gives it.
        home.floatingLayout.performClick();
        Intent web = next();
        assertEquals(HomeWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Lucky wheel", web.getStringExtra("title"));
    }

    @Test
    public void floorLinksOpenThePageOfTheirType() {
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        clearStarted();
        Context context = RuntimeEnvironment.getApplication();

        // A FUNC link opens the function page and passes the link's data id on as the tabid extra.
        MyUtils.INSTANCE.jump(context, link("FUNC", "F1"));
        Intent function = next();
        assertEquals(CommonFunctionActiviy.class.getName(), function.getComponent().getClassName());
        assertEquals("F1", function.getStringExtra("tabid"));

        CommonUtil.lastClickTime = 0;
        MyUtils.INSTANCE.jump(context, link("CATEGORY", "11"));
        Intent category = next();
        assertEquals(CommonThreeLevelActivity.class.getName(), category.getComponent().getClassName());
        // CATEGORY and DAILY_OPERATION links both open an activity with a type extra, 2 and 1
        // respectively; only the CATEGORY one is checked for its class.
        assertEquals(2, category.getIntExtra("type", 0));

        CommonUtil.lastClickTime = 0;
        MyUtils.INSTANCE.jump(context, link("DAILY_OPERATION", "T1"));
        assertEquals(1, next().getIntExtra("type", 0));

        CommonUtil.lastClickTime = 0;
        // A DEPARTMENTS link opens the category list even with a null id, so this type does not
        // need the data id.
        MyUtils.INSTANCE.jump(context, link("DEPARTMENTS", null));
        assertEquals(ClassifyActiviy.class.getName(), next().getComponent().getClassName());

        CommonUtil.lastClickTime = 0;
        ALinkBean noData = new ALinkBean();
        noData.setType("FUNC");
        // The type is set but getData() was never given a value, and the jump starts nothing.
        MyUtils.INSTANCE.jump(context, noData);
        assertEquals("a link without data goes nowhere", null, next());
    }

    /**
     * Builds a link whose data carries only the id; the tests set no other detail field.
     */
    private static ALinkBean link(String type, String id) {
        ALinkBean link = new ALinkBean();
        link.setType(type);
        AlinkDetailBean data = new AlinkDetailBean();
        data.id = id;
        link.setData(data);
        return link;
    }

    @Test
    public void theFunctionPageShowsItsCmsPageUnderItsTitleWithTheCart() {
        // The tabid F1 selects the CMS page the server serves; the expected floors are the three
        // types 4, 6 and 3, with no liked goods after them.
        CommonFunctionActiviy page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CommonFunctionActiviy.class)
                .putExtra("tabid", "F1"));
        AppRunner.settle(2000);
        HomeFragment fragment = (HomeFragment) page.getSupportFragmentManager().findFragmentById(R.id.common_frame);

        assertEquals("New arrivals", fragment.titleView.getText().toString());
        assertEquals(View.VISIBLE, fragment.cartIcon.getVisibility());
        assertEquals(List.of(4, 6, 3), types(fragment.dataList));
    }

    @Test
    public void theMultiChannelHomeShowsAndStoresTheChannels() {
        // A plain FragmentActivity hosts the root fragment, so the test does not depend on
        // MainActivity's tabs; commitNow attaches it at once, before the wait.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRootFragment root = (HomeRootFragment) ARouter.getInstance().build("/HomeRoot/HomeRootFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
        AppRunner.settle(2500);

        assertEquals(2, root.pagerAdapter.getCount());
        assertTrue(AppRunner.texts(host).containsAll(List.of("Home", "New in")));
        // Loading the channels also stores the member centre id the server sent.
        assertEquals("VC1", CommonUtil.INSTANCE.getVipCenterId());
        // The channel list is cached in MMKV under the id rootChannels and key string, and the
        // highlight flag under home_high_light and key int.
        assertTrue(MMKV.mmkvWithID("rootChannels").decodeString("string", "").contains("New in"));
        assertEquals(1, MMKV.mmkvWithID("home_high_light").decodeInt("int", 0));
    }

    @Test
    public void theMemberCentreShowsTheLevelsToAGuestAndTheUsersLevelAfterLogin() {
        // A guest sees the login prompt and all six levels, with index 1 named Member.
        VipCenterActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity.class));
        AppRunner.settle(1500);
        VipCenterFragment vip = (VipCenterFragment) page.getSupportFragmentManager().findFragmentById(R.id.common_frame);

        assertEquals(View.VISIBLE, vip.tvLogin.getVisibility());
        assertEquals(6, vip.levelAdapter.getItemCount());
        assertEquals("Member", vip.levels.get(1).getLevelName());

        AppRunner.signIn();
        // The test signs in and then posts a true LoginState on the login channel, and only then
        // waits for the fragment to show the user's name, invitation code, level code 1020 and
        // growth progress 300.
        LiveEventBus.get("login", LoginState.class).post(new LoginState(true));
        AppRunner.settle(1500);
        assertEquals("Demo User", vip.tvUserName.getText().toString());
        assertEquals("U10001", vip.tvInvitationCode.getText().toString());
        assertEquals("1020", vip.levelAdapter.levelCode);
        assertEquals(300, vip.progressGrowth.getProgress());
    }

    @Test
    public void theLaunchAdIsCachedAndOpensItsLinkWhenTheAdEnds() {
        AdvertisingIF ads = (AdvertisingIF) ARouter.getInstance().build("/HomeRoot/AdvertisingImpl").navigation();
        // The first argument is null; the ad for the LAUNCHAD slot is fetched and its picture URL
        // cached under picurl in the advertising MMKV store.
        ads.loadAdvertising(null, "LAUNCHAD");
        AppRunner.settle(1500);
        assertEquals(AppRunner.startServer() + "static/launch_ad.png", MMKV.mmkvWithID("advertising").decodeString("picurl", ""));

        clearStarted();
        // Launching MainActivity with from set to the ad activity's tag starts the web page at the
        // ad's link right away, so next() finds it without any click.
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", AdvertiseActivity.ACTIVITY_TAG));
        Intent web = next();
        assertNotNull(web);
        assertEquals(HomeWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppRunner.startServer() + "static/h5.html", web.getStringExtra("url"));
    }
}
