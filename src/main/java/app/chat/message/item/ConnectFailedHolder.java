/*
 * Draws the "connection failed" session-end notice with a retry-connect button. The button is
 * enabled until a retry has been recorded on the attachment. A click asks the adapter's scroll
 * listener to retry and marks the attachment, so later binds draw the button greyed and disabled.
 */
package app.chat.message.item;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.SessionEndAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;

import app.core.util.ScreenUtils;

public class ConnectFailedHolder extends EvaluationBaseHolder {

    @Override
    public void bindContent() {
        super.bindContent();

        final SessionEndAttachment attachment = (SessionEndAttachment) message.getAttachment();
        // Message text is formatted to a width of 202dp.
        TextFormatter.format(titleView, attachment.getDisplayMessage(), ScreenUtils.dpToPx(202.0F), message.getSessionId());

        if (attachment.isClickRerequest()) {
            actionButton.setEnabled(false);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
        } else {
            actionButton.setEnabled(true);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
        }

        actionButton.setText(R.string.ysf_retry_connect);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a scroll listener the click does nothing and the attachment is not
                // marked, so the button stays enabled.
                if (getAdapter().getScrollListener() != null) {
                    getAdapter().getScrollListener().onRetry();
                    attachment.setClickRerequest(true);
                    // The button is not disabled here; the stored flag greys it out on the next
                    // bind.
                    NIMClient.getService(YsfService.class).updateMessage(message, true);
                }
            }
        });
    }

}
