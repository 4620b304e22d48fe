package app.core.ui.common.text.emoji.parser;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * Turns a message's text into what a text view shows. The customer-service kit's emoticon set is not part
 * of this app, so emoticon tags stay as they are written.
 */
public class MessageTextParser {

    public static CharSequence parse(Context context, String text, String sessionId) {
        return new SpannableString(text == null ? "" : text);
    }

    public static void applyToTextView(Context context, TextView textView, String text, String sessionId) {
        textView.setText(parse(context, text, sessionId));
    }
}
