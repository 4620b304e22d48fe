package app.chat.helper;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener of the chat's message texts: a tap on a link in the text opens the link, any other touch is left
 * to the bubble (its click and long click).
 */
public class EventTouchHelper implements View.OnTouchListener {
    /**
     * Holds no state, so one instance serves every message text.
     */
    private static final EventTouchHelper instance = new EventTouchHelper();

    public static EventTouchHelper getInstance() {
        return instance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the view's other handlers, so the bubble's click and
        // long click still work.
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) {
            return false;
        }
        TextView textView = (TextView) v;
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        // Moves from view to layout coordinates: subtract padding, add scroll. A tap at x 50 with
        // 12 left padding and no scroll is 38 in the layout.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        // Every event over a link is consumed, so the down is claimed and the up arrives. The link
        // opens only on the up, and only the first span is used.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            links[0].onClick(textView);
        }
        return true;
    }
}
