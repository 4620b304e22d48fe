/*
 * Robolectric tests for the start sequence: Welcome, then Advertise, then the main screen. Welcome
 * is launched from the launcher intent, and runUntilNextActivity waits until it starts the next
 * screen. The first test runs under a Russian device locale and checks the settings Welcome
 * derives and the language pack it downloads. The second points the base URL at a socket that
 * accepts connections but never replies, so Welcome can only move on through its timer. The
 * Advertise tests check the path without a cached ad and the path where the cached ad is tapped.
 */
package com.mm.veldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.InetAddress;
import java.net.ServerSocket;

import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.main.view.AdvertiseActivity;
import com.mm.veldeno.main.view.MainActivity;
import com.mm.veldeno.main.view.WelcomeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start jobs: Welcome's first-run defaults and downloads, then Advertise, on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The server replacement starts once for the class, before Welcome asks it for the country
     * list.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void welcomeStoresTheDeviceCountrysDefaultsAndLanguagePackThenOpensAdvertise() {
        WelcomeActivity welcome = AppRunner.launch(AppRunner.launcherIntent());
        // The clock is not advanced, so only the server's reply can make Welcome move on, never
        // its timer.
        Intent next = AppRunner.runUntilNextActivity(8000, 0);

        assertNotNull("Welcome moves on when the country list arrives", next);
        assertEquals(AdvertiseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The flag stays false because the reply, not the timer, ended Welcome.
        assertFalse(CommonUtil.INSTANCE.getForceStartFlag());
        assertEquals("RU", CommonUtil.INSTANCE.getUsersStoreCode());
        assertEquals("ru-RU", CommonUtil.INSTANCE.getUsersLangCode());
        assertEquals("RUB", CommonUtil.INSTANCE.getUsersCurrencyCode());
        assertEquals("Russia", CommonUtil.INSTANCE.getUsersCountryName());
        // The stored base URL is the server replacement's URL, which startServer returns again
        // without restarting it.
        assertEquals(AppRunner.startServer(), CommonUtil.INSTANCE.getUsersBaseUrl());
        assertEquals("ru-RU", CommonUtil.INSTANCE.getIMLangCode());
        // The Russian pack downloaded from the server is what the screens now read.
        assertEquals("Нажмите ещё раз, чтобы выйти", CommonUtil.INSTANCE.getStringOfCustom("app_press_again_to_exit"));
    }

    @Test
    public void welcomeKeepsAStoredCountryAndWithoutAReplyMovesOnWhenItsTimerEnds() throws Exception {
        // A stored country is written before launch, so Welcome is expected to keep DE instead of
        // deriving one from the locale.
        CommonUtil.INSTANCE.saveUsersCountryCode("DE");
        CommonUtil.INSTANCE.saveUsersStoreCode("DE");
        // Port 0 takes a free port, and the socket is never accepted, so requests to it get no
        // reply. Closing it at the end of the block frees the port.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            CommonUtil.INSTANCE.saveUsersBaseUrl("http://127.0.0.1:" + silent.getLocalPort() + "/");
            WelcomeActivity welcome = AppRunner.launch(AppRunner.launcherIntent());

            // The clock is moved on six seconds, one per round, so Welcome's timer ends within the
            // 3000 ms of real time.
            Intent next = AppRunner.runUntilNextActivity(3000, 6);

            assertEquals(AdvertiseActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(welcome.isFinishing());
            assertTrue("only the timer's end sets the force-start flag", CommonUtil.INSTANCE.getForceStartFlag());
            assertEquals("DE", CommonUtil.INSTANCE.getUsersStoreCode());
        }
    }

    @Test
    public void advertiseWithoutACachedAdOpensTheMainScreenAtOnce() {
        // This test writes no ad keys, in contrast with the next one.
        AdvertiseActivity advertise = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AdvertiseActivity.class));

        // No settle is needed: Advertise starts the main screen while it is being set up.
        Intent next = shadowOf(advertise).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(advertise.isFinishing());
    }

    @Test
    public void tappingTheCachedAdOpensTheMainScreenMarkedAsComingFromTheAd() {
        // picurl and isAdLoaded in the MMKV store "advertising" are the cached ad this test
        // provides, served from the server replacement.
        MMKV.mmkvWithID("advertising").encode("picurl", AppRunner.startServer() + "static/launch_ad.png");
        MMKV.mmkvWithID("advertising").encode("isAdLoaded", true);
        AdvertiseActivity advertise = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AdvertiseActivity.class));
        assertTrue("the ad stays on screen", !advertise.isFinishing());

        advertise.img.performClick();

        Intent next = shadowOf(advertise).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "from" extra marks that the main screen was reached through the ad.
        assertEquals(AdvertiseActivity.ACTIVITY_TAG, next.getStringExtra("from"));
    }
}
