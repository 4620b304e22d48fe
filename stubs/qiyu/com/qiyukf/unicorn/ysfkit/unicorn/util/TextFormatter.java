// Small working replacement for the Qiyu SDK's TextFormatter: robot texts come as HTML and show as plain text;
// an image url may be a local file ("file://...").
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class TextFormatter {

    public static String format(String text) {
        return text == null ? null : Html.fromHtml(text).toString().trim();
    }

    /** Shows a (possibly HTML) message text in a text view, links tappable; images are not drawn here. */
    public static void format(TextView textView, String text, int maxImageWidth, String sessionId) {
        textView.setText(text == null ? "" : Html.fromHtml(text));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean hasLocalPath(String url) {
        return url != null && url.startsWith("file://");
    }

    public static String getLocalPath(String url) {
        return url.substring("file://".length());
    }
}
