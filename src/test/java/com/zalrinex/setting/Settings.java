/*
 * Gives the module's Robolectric tests one way to reset app state, open a routed screen and wait
 * for it, and read what came out: the next started intent, the last toast's text, or a reply
 * straight from AppRunner's server. setUp must run before each test, because the static click
 * time, the pending started intents and ButterKnife's debounce switch would otherwise carry over
 * from the test before. open and startedClass rely on clearStarted, so next() sees only intents
 * started by the step under test. settle drives the main looper in small slices of clock and real
 * time so that server replies from other threads can land.
 */
package com.zalrinex.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the settings and service-centre tests share: opening a screen by its route, and asking the server. */
final class Settings {
    private Settings() {
    }

    /** As the first start does (WelcomeActivity): the server's address and the bundled English text. */
    static void setUp() {
        // Storing the server's address as the user's base URL sends every app call made during the
        // test to AppRunner's server.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        ((com.zalrinex.setting.api.commonapi.SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation())
                .saveLanguage("strings_en.json");
        // Zeroing the last click time lets the test's first click pass the app's repeat-click
        // guard.
        CommonUtil.lastClickTime = 0;
        clearStarted();
        // ButterKnife's click debouncing is one static switch, turned on again by a message that an earlier test's
        // looper may not have run
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each call takes one intent off the shadow application's queue of started activities and
     * gives null once the queue is empty.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void clearStarted() {
        // The loop only drains the queue and stops at the first null.
        while (next() != null) {
            CommonUtil.lastClickTime = 0;
        }
    }

    /** Opens the route's screen the way its callers do (ARouter, then the started intent) and lets it load. */
    static <T extends Activity> T open(String path, Bundle extras) {
        // Clearing first makes next() return the intent from this navigation rather than one left
        // over from an earlier step.
        clearStarted();
        ARouter.getInstance().build(path).with(extras).navigation();
        Intent intent = next();
        // Under Robolectric, starting an activity only records the intent, so AppRunner.launch
        // builds the screen from it.
        T activity = AppRunner.launch(intent);
        settle(1500);
        return activity;
    }

    static <T extends Activity> T open(String path) {
        return open(path, new Bundle());
    }

    /** Lets replies arrive and the clock run (animations of the refresh layouts, click debouncing) for realMillis. */
    static void settle(long realMillis) {
        // The loop runs at least once even for zero. Each pass moves the looper clock 50 ms and
        // sleeps 25 ms, so settle(1500) makes at most about 60 passes and advances the clock by up
        // to about 3 s.
        long end = System.currentTimeMillis() + realMillis;
        do {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    static String startedClass() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A call to the server replacement as the app makes it; returns the envelope's data (or the envelope when code != 0). */
    static Object call(String path, String body) throws Exception {
        JSONObject reply = envelope(path, body);
        // On a non-zero code the whole envelope comes back, so a test can read its code and
        // message; on code 0 it is only the data part.
        return reply.getIntValue("code") == 0 ? reply.get("data") : reply;
    }

    static int code(String path, String body) throws Exception {
        return envelope(path, body).getIntValue("code");
    }

    private static JSONObject envelope(String path, String body) throws Exception {
        // Each call opens a fresh connection. HttpURLConnection's getInputStream throws on an
        // error status, so such a reply surfaces as an exception, not as an envelope.
        HttpURLConnection http = (HttpURLConnection) new URL(AppRunner.startServer() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        // Idling first lets toasts that are posted to the main looper be shown before the latest
        // one is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // When the shadow has no text, every TextView in the toast's view is collected depth-first
        // and joined with spaces; views "Saved" and "OK" give "Saved OK".
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(toast.getView(), texts);
            text = String.join(" ", texts);
        }
        return text;
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static JSONObject profile() throws Exception {
        // On a non-zero code call returns the envelope, which is also a JSONObject, so the cast
        // passes and the caller gets the envelope.
        return (JSONObject) call("user/web/app/info/basicInfo", "{}");
    }
}
