// Small working replacement for the Qiyu SDK's TextFormatter: robot texts come as HTML and show as plain text;
// an image url may be a local file ("file://...").
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.text.Html;

public class TextFormatter {

    public static String format(String text) {
        return text == null ? null : Html.fromHtml(text).toString().trim();
    }

    public static boolean hasLocalPath(String url) {
        return url != null && url.startsWith("file://");
    }

    public static String getLocalPath(String url) {
        return url.substring("file://".length());
    }
}
