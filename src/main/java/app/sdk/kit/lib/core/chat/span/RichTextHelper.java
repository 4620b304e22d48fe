/*
 * Copies the message text into a spannable builder and marks its web addresses as links; null text
 * gives an empty builder.
 */
package app.sdk.kit.lib.core.chat.span;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

/**
 * Message text with its web links made tappable.
 */
public class RichTextHelper {

    public static SpannableStringBuilder buildSpannable(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // Adds URL spans in place on the builder for each web address found.
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
