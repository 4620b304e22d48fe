package app.core.ui.common.text.emoji.parser;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * Turns a message's text into what a text view shows. The customer-service kit's emoticon set is not part
 * of this app, so emoticon tags stay as they are written.
 */
public class MessageTextParser {

    public static CharSequence parse(Context context, String text, String sessionId) {
        // Null text shows as empty; no spans are added.
        return new SpannableString(text == null ? "" : text);
    }

    /** Whether the text is rich text (HTML: tags such as <p>, <a>, <img>, <br>). */
    public static boolean isRichText(String text) {
        // (?s) lets . cross line breaks, so a tag on any line counts. \b keeps e.g. <pre> or
        // <bold> from counting as <p> or <b>.
        return text != null && text.matches("(?s).*<\\s*(p|a|img|br|span|div|b|i|font)\\b.*");
    }

    /** Rich text as the text view shows it (images are not drawn). */
    public static CharSequence parseRichText(Context context, String text, TextView textView) {
        return Html.fromHtml(text == null ? "" : text);
    }

    public static void applyToTextView(Context context, TextView textView, String text, String sessionId) {
        textView.setText(parse(context, text, sessionId));
    }
}
