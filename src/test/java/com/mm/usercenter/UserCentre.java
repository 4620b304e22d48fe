/*
 * Shared helpers for the user-centre tests. They reset the app to a signed-out, English, US state
 * on the local server, and open screens by ARouter route. They also tap views with the click
 * debounce cleared and read the next started intent, texts, visibility and the last toast. open
 * and tap both settle for fixed times so that server replies arrive before a test reads the
 * screen. next waits for the started activity, because routes pass through ARouter's interceptor
 * thread first.
 */
package com.mm.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.utils.CommonUtil;
import com.mm.server.ShopServer;
import com.mm.veldeno.AppRunner;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** What the user-centre tests share: the server, the English texts, screens opened by route, taps. */
final class UserCentre {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private UserCentre() {
    }

    /** Server and base URL, the bundled English texts, signed out. */
    static void start() throws Exception {
        // The base URL comes from the started server; clearBaseInfo leaves no user signed in.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        CommonUtil.INSTANCE.clearBaseInfo();
        CommonUtil.INSTANCE.saveUsersCountryCode("US");
        // Clears the time the click debounce compares against, so that the first tap of each test
        // is accepted.
        CommonUtil.lastClickTime = 0;
        // Copies every entry of the bundled file's "sources" object into the "my_strings" MMKV
        // store, with each value turned into a string. The path is relative to the module's
        // working directory; a missing file throws.
        MMKV texts = MMKV.mmkvWithID("my_strings");
        for (Map.Entry<String, Object> e : JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/main/assets/strings_en.json")), "UTF-8"))
                .getJSONObject("sources").entrySet()) {
            texts.encode(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /** The server's user-centre state (accounts, codes sent, coupons, messages). */
    static JSONObject state() throws Exception {
        // ShopServer.data returns the server's user-centre data file, cast to a JSON object.
        return (JSONObject) ShopServer.data("user_centre.json");
    }

    static void signIn() {
        AppRunner.signIn();
    }

    /** The screen a route opens, as the app's callers open it; settled until the server answered. */
    static <T extends Activity> T open(Postcard route) {
        // The route is navigated as the app does it; the intent it starts is then built into an
        // activity and given 1200 ms for its requests.
        route.navigation();
        T activity = AppRunner.launch(next());
        AppRunner.settle(1200);
        return activity;
    }

    static <T extends Activity> T open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** The next activity the app started (routes go through ARouter's interceptor thread first). */
    static Intent next() {
        // May return null when nothing is started, as started() and the failed-reload test rely
        // on.
        return AppRunner.runUntilNextActivity(3000, 0);
    }

    static String started() {
        Intent intent = next();
        // Returns null instead of failing when no activity was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        // Each tap clears the debounce time, runs the posted main-thread work, then waits 800 ms
        // for any server reply.
        CommonUtil.lastClickTime = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.settle(800);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        // Reads the message TextView of the latest toast's own view. When there is no toast, no
        // view or no such TextView, it falls back to the text Robolectric recorded for the latest
        // toast.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
