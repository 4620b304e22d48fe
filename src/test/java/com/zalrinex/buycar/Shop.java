package com.zalrinex.buycar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import setting.network.SettingRepository;

/** What the tests of the cart, checkout and pay share: calls to the server replacement, the site's currency, toasts. */
final class Shop {
    private Shop() {
    }

    static String post(String path, String json) {
        // The path is appended straight to the server's base address, so paths carry no leading
        // slash.
        return call(new Request.Builder().url(AppRunner.startServer() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build());
    }

    static String get(String url) {
        return call(new Request.Builder().url(url).build());
    }

    /** The user's site sells in US dollars (as the goods are priced) and reads English. */
    static void usSite() {
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        CommonUtil.INSTANCE.saveUsersCurrencyCode("USD");
        CommonUtil.INSTANCE.saveUsersCurrencySymbol("USD", "$");
        SettingRepository.getInstance().loadBackupLanguageFromAssets("strings_en.json");
        // Clearing lastClickTime keeps a click from an earlier test from counting against this
        // test's first tap.
        CommonUtil.lastClickTime = 0;
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        // Idling the main looper runs pending posts, so a toast queued by the last step is shown
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. A toast with a view of its own is read from that
        // view, otherwise from its plain text.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        // Searches depth first for the first TextView with text. Empty ones are skipped so an
        // empty label cannot hide the message.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static String call(Request request) {
        try {
            // The call runs synchronously on the test thread. An I/O failure is rethrown unchecked
            // so callers need no throws clause.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
