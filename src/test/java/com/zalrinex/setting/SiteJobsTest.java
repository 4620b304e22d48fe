/*
 * Runs the settings module's site screens and services against the local server under Robolectric.
 * Each test checks both what the screens store through CommonUtil and how many main-screen
 * restarts are announced. Every test starts from country US, language en-US and currency USD. Each
 * RestartMainActivityState posted on ReStartMainActivityBus is collected in restarts, so the count
 * tells whether a choice needed a restart. Screens are opened with Settings.open and driven by
 * calling their adapters' click listeners directly, and Settings.settle gives server replies and
 * dialogs time to land before the asserts.
 */
package com.zalrinex.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.MainActivity;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.zalrinex.setting.setting.view.AgreementDisplayActivity;
import com.zalrinex.setting.setting.view.CountrySettingActivity;
import com.zalrinex.setting.setting.view.CurrencySettingActivity;
import com.zalrinex.setting.setting.view.IMLanCountrySettingActivity;
import com.zalrinex.setting.setting.view.LanCountrySettingActivity;
import com.zalrinex.setting.setting.view.LanguageSettingActivity;
import com.zalrinex.setting.setting.view.ProtocolActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Site switching (country, currency, languages), the policies and the services other modules call. */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and fills
     * only from the observer registered in that test's setUp.
     */
    private final List<RestartMainActivityState> restarts = new ArrayList<>();

    @BeforeClass
    public static void server() {
        // Starts the server before any test runs; Settings.setUp asks for its address again before
        // each test.
        AppRunner.startServer();
    }

    @Before
    public void setUp() {
        Settings.setUp();
        // Settings.setUp does not touch the site, so the country, language and currency every
        // assert compares against are fixed here.
        CommonUtil.INSTANCE.saveUsersCountryCode("US");
        CommonUtil.INSTANCE.saveUsersLangCode("en-US");
        CommonUtil.INSTANCE.saveUsersCurrencyCode("USD");
        // observeForever needs no lifecycle owner, so restarts are still counted after the screen
        // that posted them has finished.
        LiveEventBus.get("ReStartMainActivityBus", RestartMainActivityState.class).observeForever(restarts::add);
    }

    /**
     * Returns the country's index in the list as the screen loaded it; with countries [US, DE,
     * MX], "MX" gives 2. An absent code fails the test with that code as the message.
     */
    private static int position(List<CountryItem> countries, String code) {
        for (int i = 0; i < countries.size(); i++) {
            if (code.equals(countries.get(i).getCountryCode())) {
                return i;
            }
        }
        throw new AssertionError(code);
    }

    @Test
    public void switchingTheCountryStoresItLoadsItsLanguageAndRestartsMain() {
        // Kept so the test can show that cancelling leaves the base URL as it was.
        String server = CommonUtil.INSTANCE.getUsersBaseUrl();
        MainActivity main = AppRunner.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        CountrySettingActivity sites = Settings.open("/SettingRoot/CountrySettingActivity");
        // a site on another (https) server asks first; cancelling keeps the site in use
        sites.countryAdapter.getOnItemClickListener().onItemClick(sites.countryAdapter, sites.rv_country, position(sites.countries, "DE"));
        Settings.settle(500);
        assertTrue(sites.bottomDialog.isShowing());
        assertEquals("Switch to Germany JTMM", ((TextView) sites.bottomDialog.getContentView().findViewById(R.id.tv_title)).getText().toString());
        sites.bottomDialog.getContentView().findViewById(R.id.cencel_btn).performClick();
        Settings.settle(500);
        // After cancelling there is no restart, and both the country and the address are still the
        // ones from before.
        assertFalse(sites.bottomDialog.isShowing());
        assertTrue(restarts.isEmpty());
        assertEquals("US", CommonUtil.INSTANCE.getUsersCountryCode());
        assertEquals(server, CommonUtil.INSTANCE.getUsersBaseUrl());

        // confirmed: the site's address, store, currency and language are stored and Main restarts
        int mexico = position(sites.countries, "MX");
        sites.countryAdapter.getOnItemClickListener().onItemClick(sites.countryAdapter, sites.rv_country, mexico);
        Settings.settle(500);
        sites.bottomDialog.getContentView().findViewById(R.id.confirm_btn).performClick();
        // The longer wait covers the confirm step, which stores the site, loads the new language's
        // text and announces the restart.
        Settings.settle(2500);
        String https = sites.countries.get(mexico).getMobileUrl();
        // The site's own address is an https address on this machine, so the stored base URL now
        // differs from the server address saved in setUp.
        assertTrue(https.startsWith("https://127.0.0.1:"));
        assertEquals(https, CommonUtil.INSTANCE.getUsersBaseUrl());
        assertEquals("MX", CommonUtil.INSTANCE.getUsersCountryCode());
        assertEquals("LA", CommonUtil.INSTANCE.getUsersStoreCode());
        assertEquals("USD", CommonUtil.INSTANCE.getUsersCurrencyCode());
        assertEquals("es-MX", CommonUtil.INSTANCE.getUsersLangCode());
        // Spanish text for sys_country shows that the language file for es-MX was loaded, not just
        // its code stored.
        assertEquals("País", CommonUtil.INSTANCE.getStringOfCustom("sys_country"));
        assertEquals(1, restarts.size());
        // The announced restart finished the Main screen launched at the start of the test.
        assertTrue(main.isFinishing());
        // the calls that follow go to that https address and are answered
        java.util.Map<String, Object> answers = new java.util.concurrent.ConcurrentHashMap<>();
        ((SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation())
                .getVirtualFlag((ok, code, msg, data) -> answers.put("flag", data));
        Settings.settle(1000);
        // A VirtualFlag reply shows that requests now reach the https address and are answered.
        assertTrue(answers.get("flag") instanceof VirtualFlag);

        // a country of the server in use (no address of its own): stored with its currency and language at once
        sites.countryAdapter.getOnItemClickListener().onItemClick(sites.countryAdapter, sites.rv_country, position(sites.countries, "VN"));
        Settings.settle(2500);
        assertEquals("VN", CommonUtil.INSTANCE.getUsersCountryCode());
        assertEquals("VND", CommonUtil.INSTANCE.getUsersCurrencyCode());
        assertEquals("vi-VN", CommonUtil.INSTANCE.getUsersLangCode());
        assertEquals("Quốc gia", CommonUtil.INSTANCE.getStringOfCustom("sys_country"));
        assertEquals(https, CommonUtil.INSTANCE.getUsersBaseUrl());
        assertEquals(2, restarts.size());
    }

    @Test
    public void theCurrencyListSwitchesTheCurrencyOfTheCountry() {
        // Setting VN before opening makes the screen list VN's currencies; by the asserts these
        // are VND at index 0 and USD at index 1.
        CommonUtil.INSTANCE.saveUsersCountryCode("VN");
        CurrencySettingActivity screen = Settings.open("/SettingRoot/CurrencySettingActivity");
        assertEquals(2, screen.currencies.size());
        screen.currencyAdapter.getOnItemClickListener().onItemClick(screen.currencyAdapter, screen.rvCurrency, 1);
        Settings.settle(300);
        assertEquals("USD", CommonUtil.INSTANCE.getUsersCurrencyCode());
        // USD was already the currency from setUp, so choosing it posts no restart; choosing VND
        // afterwards changes it and gives the one restart.
        assertTrue(restarts.isEmpty());
        screen.currencyAdapter.getOnItemClickListener().onItemClick(screen.currencyAdapter, screen.rvCurrency, 0);
        Settings.settle(300);
        assertEquals("VND", CommonUtil.INSTANCE.getUsersCurrencyCode());
        assertEquals("₫", CommonUtil.INSTANCE.getUsersCurrencySymbol("VND"));
        assertEquals(1, restarts.size());
    }

    @Test
    public void theHubShowsTheChoicesAndTheLanguageListsSwitchLanguages() {
        // The stored name is what the hub shows in its country row, so it must be set before the
        // screen opens.
        CommonUtil.INSTANCE.saveUsersCountryCode("RU");
        CommonUtil.INSTANCE.saveUsersCountryName("Russia");
        LanCountrySettingActivity hub = Settings.open("/SettingRoot/LanCountrySettingActivity");
        assertTrue(AppRunner.texts(hub).containsAll(List.of("Country", "Currency", "Language", "Russia")));
        hub.binding.secondItemLayout.performClick();
        // Only the intent is recorded, so the language screen is opened again by its route just
        // below.
        assertEquals(LanguageSettingActivity.class.getName(), Settings.startedClass());

        LanguageSettingActivity languages = Settings.open("/SettingRoot/LanguageSettingActivity");
        assertEquals(2, languages.languages.size());
        languages.adapter.getOnItemClickListener().onItemClick(languages.adapter, languages.binding.recyclerView, 0);
        Settings.settle(2000);
        assertEquals("ru-RU", CommonUtil.INSTANCE.getUsersLangCode());
        // Russian text for sys_country shows that choosing the language loaded its file.
        assertEquals("Страна", CommonUtil.INSTANCE.getStringOfCustom("sys_country"));
        assertEquals(1, restarts.size());

        IMLanCountrySettingActivity im = Settings.open("/SettingRoot/IMLanCountrySettingActivity");
        // The IM language list is separate from the site languages: it offers six, and es-MX is
        // found by scanning. The scan throws if es-MX is missing.
        assertEquals(6, im.languages.size());
        int es = 0;
        while (!"es-MX".equals(im.languages.get(es).getLangCode())) {
            es++;
        }
        im.adapter.getOnItemClickListener().onItemClick(im.adapter, im.binding.languageRecyclerView, es);
        Settings.settle(1500);
        // The IM choice is stored under its own key, and the screen closes itself after the
        // choice.
        assertEquals("es-MX", CommonUtil.INSTANCE.getIMLangCode());
        assertTrue(im.isFinishing());
    }

    @Test
    public void thePolicyListOpensThePolicyText() {
        ProtocolActivity list = Settings.open("/SettingRoot/ProtocolActivity");
        assertEquals(2, list.policyList.size());
        assertTrue(AppRunner.texts(list).containsAll(List.of("Privacy Policy", "Terms of Use")));
        // findViewByPosition gives a view only for a row already laid out, which the settle inside
        // Settings.open allows for.
        list.idRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.self_service_ll).performClick();
        Intent text = Settings.next();
        // The second policy's id travels as a string extra; the display screen loads the policy by
        // that id.
        assertEquals("2", text.getStringExtra("id"));
        AgreementDisplayActivity policy = AppRunner.launch(text);
        Settings.settle(1500);
        assertEquals("Terms of Use", policy.tvTopbarTitle.getText().toString());
    }

    @Test
    public void theServicesAnswerOtherParts() {
        java.util.Map<String, Object> answers = new java.util.concurrent.ConcurrentHashMap<>();
        PrivacyAgreementIF policies = (PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation();
        policies.getPolicyList("4", "40", (ok, code, msg, data) -> answers.put("list", data));
        // For this request the callback's code is recorded rather than its data, since the assert
        // below checks only the code.
        policies.getPolicyList("9", "", (ok, code, msg, data) -> answers.put("none", code));
        policies.getPolicy("7", (ok, code, msg, data) -> answers.put("policy", data));
        SystemSettingIF settings = (SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation();
        settings.getVirtualFlag((ok, code, msg, data) -> answers.put("flag", data));
        // All four requests are in flight together, and one settle covers all of their replies.
        Settings.settle(1500);
        // The list reply is a list of groups; the assert reads the first policy of the first
        // group.
        assertEquals("Returns and Refunds", ((List<QueryPolicyBean>) answers.get("list")).get(0).getPolicyList().get(0).getPolicyName());
        assertEquals(999, answers.get("none"));
        assertEquals("Wallet Agreement", ((PolicyBean) answers.get("policy")).getPolicyName());
        assertTrue(answers.get("flag") instanceof VirtualFlag);
    }
}
