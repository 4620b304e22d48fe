/*
 * Tests MainActivity's own jobs against the local server: switching tabs, the update prompt driven
 * by the server's version.json, the press-back-twice exit, and its reactions to the login and
 * restart events on LiveEventBus. It also opens the test pages and checks the rounded and blurred
 * loads of ImageLoaderProxy. Several tests edit the version JSON in place, and the @After hook
 * restores version 160 with forcedUpdate 0 after each one. openMain points the app at the server
 * and waits 1.5 seconds so that the version request and the home tab's loading finish before
 * anything is checked.
 */
package com.mm.veldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.image.ImageLoaderProxy;
import app.imageloader.listener.ImageLoadListener;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.mm.server.ShopServer;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.veldeno.glidetest.GlideTestActivity;
import com.mm.veldeno.main.view.MainActivity;
import com.mm.veldeno.main.view.TestActivity;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's own jobs: the version check, the events it listens to, the double back; the test pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void server() {
        // Started once per class; openMain asks startServer again only for the URL it saves.
        AppRunner.startServer();
    }

    @After
    public void publishedVersionBack() throws Exception {
        // Per the message in the next-but-one test, 160 is the installed version, so restoring it
        // means no update prompt is shown.
        version().put("version", "160");
        version().put("forcedUpdate", 0);
    }

    private static JSONObject version() throws Exception {
        return (JSONObject) ShopServer.data("version.json");
    }

    /** The update dialog among the dialogs shown (the home tab shows its loading dialog too). */
    private static Dialog updateDialog() {
        // Matches the update dialog by its yes button, which skips the home tab's loading dialog.
        // The isShowing check skips dialogs that were shown earlier and have since been dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.yes_btn) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static MainActivity openMain() {
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        MainActivity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.settle(1500);
        return main;
    }

    @Test
    public void theTabBarSwitchesBetweenTheTabsFragments() {
        MainActivity main = openMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The tab fragments are tagged with their index as a string: "0" for home and "3" for the
        // cart.
        assertTrue("the home tab opens first", fragments.findFragmentByTag("0").isVisible());

        ((View) main.findViewById(R.id.index_cart).getParent()).performClick();
        AppRunner.settle(300);
        assertTrue(fragments.findFragmentByTag("3").isVisible());
        assertFalse(fragments.findFragmentByTag("0").isVisible());

        ((View) main.findViewById(R.id.index_home).getParent()).performClick();
        AppRunner.settle(300);
        assertTrue(fragments.findFragmentByTag("0").isVisible());
        assertFalse(fragments.findFragmentByTag("3").isVisible());
    }

    @Test
    public void aNewerForcedVersionAsksToUpdateAndDecliningClosesTheApp() throws Exception {
        // Both fields are needed for a prompt: a version above 160 and forcedUpdate 1.
        version().put("version", "161");
        version().put("forcedUpdate", 1);
        MainActivity main = openMain();

        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        // Declining a forced update closes the app, so the activity finishes.
        dialog.findViewById(R.id.no_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUpdateIsAskedForTheSameVersionOrAnUnforcedOne() throws Exception {
        openMain();
        assertNull("version 160 is the installed one", updateDialog());

        // A newer version with forcedUpdate left at 0 by the @After hook still brings up no
        // prompt.
        version().put("version", "161");
        openMain();
        assertNull("forcedUpdate 0", updateDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        MainActivity main = openMain();

        // Two presses with no settle between them fall inside the two-second window. The first
        // only shows a hint toast; the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull("the hint to press again", ShadowToast.getLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLoginFetchesTheUserCodeAndACountrySwitchRestartsTheScreen() {
        MainActivity main = openMain();

        // The user is signed in before the login event is posted, so the fetch it triggers stores
        // the server's user code.
        AppRunner.signIn();
        LiveEventBus.get("login", LoginState.class).post(new LoginState(true));
        AppRunner.settle(1500);
        assertEquals("U10001", CommonUtil.INSTANCE.getUserCode());

        // The restart event finishes this MainActivity and starts a new one, as the next started
        // intent shows.
        LiveEventBus.get("ReStartMainActivityBus", RestartMainActivityState.class).post(new RestartMainActivityState(true));
        AppRunner.settle(200);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTestPageOpensTheImageTestPage() {
        TestActivity test = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));

        test.findViewById(R.id.glide_test).performClick();

        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(GlideTestActivity.class.getName(), next.getComponent().getClassName());
        GlideTestActivity glide = AppRunner.launch(next);
        assertNotNull(glide.findViewById(R.id.image_view_6));
    }

    @Test
    public void aRoundedLoadWithoutOptionsStillLoadsTheImage() {
        GlideTestActivity glide = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GlideTestActivity.class));
        // A one-element array lets the listener set a value the test can read, since captured
        // locals cannot be reassigned.
        boolean[] ready = {false};

        // Passes null for the options; the rounded load still has to reach onResourceReady.
        ImageLoaderProxy.getInstance().loadRoundedCallback(glide, ShopServer.baseUrl() + "static/avatar.png",
                glide.findViewById(R.id.image_view_3), 10, null, null, new ImageLoadListener() {
                    @Override
                    public void onResourceReady(String imageUrl, ImageView imageView, Drawable resource) {
                        ready[0] = true;
                    }

                    @Override
                    public void onLoadFailed(String imageUrl, ImageView imageView, Exception e) {
                    }
                });
        AppRunner.settle(1500);
        assertTrue(ready[0]);
    }

    @Test
    public void aRoundedLoadLeavesTheCallersOptionsAsTheyWere() {
        GlideTestActivity glide = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GlideTestActivity.class));
        // The caller's options object has to come back without a transformation set, so the proxy
        // must apply the rounding somewhere other than on this object.
        RequestOptions shared = new RequestOptions();

        ImageLoaderProxy.getInstance().loadRounded(glide, ShopServer.baseUrl() + "static/avatar.png",
                glide.findViewById(R.id.image_view_3), 10, shared, null);
        assertFalse(shared.isTransformationSet());
    }

    @Test
    public void aBlurredLoadWithASizeLoadsAtThatSize() {
        GlideTestActivity glide = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GlideTestActivity.class));
        Drawable[] loaded = {null};

        // Asks for a 90 by 160 load with blur 5; the delivered drawable has to report exactly
        // those intrinsic sizes.
        ImageLoaderProxy.getInstance().loadBlurredWithSizeCallback(glide, ShopServer.baseUrl() + "static/launch_ad.png",
                90, 160, glide.findViewById(R.id.image_view_5), 5, null, new ImageLoadListener() {
                    @Override
                    public void onResourceReady(String imageUrl, ImageView imageView, Drawable resource) {
                        loaded[0] = resource;
                    }

                    @Override
                    public void onLoadFailed(String imageUrl, ImageView imageView, Exception e) {
                    }
                });
        AppRunner.settle(1500);
        assertEquals(90, loaded[0].getIntrinsicWidth());
        assertEquals(160, loaded[0].getIntrinsicHeight());
    }
}
