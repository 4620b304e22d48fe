package app.chat.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.core.UnicornSdk;

/**
 * Opens a link from a chat message: through the host's link listener when it set one, else in the browser.
 */
public class UrlOpener {

    public static void openUrl(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The host's listener replaces the browser; title is not passed on.
        if (UnicornSdk.getInstance().onMessageItemClickListener != null) {
            UnicornSdk.getInstance().onMessageItemClickListener.onUrlClicked(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no browser
        }
    }
}
