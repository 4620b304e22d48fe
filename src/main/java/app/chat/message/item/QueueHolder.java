/*
 * Renders a queueing message with a button for leaving the queue. bindContent formats the title
 * from the attachment text, and unless the attachment is already cancelled, wires the button to
 * mark it cancelled, notify the adapter's scroll listener and save the updated message.
 */
package app.chat.message.item;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.QueueAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;

import app.core.util.ScreenUtils;

public class QueueHolder extends EvaluationBaseHolder {

    @Override
    public void bindContent() {
        super.bindContent();
        final QueueAttachment attachment = (QueueAttachment) this.message.getAttachment();

        TextFormatter.format(this.titleView, attachment.getMessage(), ScreenUtils.dpToPx(202f), this.message.getSessionId());
        this.actionButton.setText(attachment.getMessage());
        // A cancelled attachment keeps the same label but is disabled and greyed, and this branch
        // sets no click listener.
        if (attachment.isCancelled()) {
            this.actionButton.setEnabled(false);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_999999));
            this.actionButton.setText(context.getString(R.string.ysf_cancel_in_queue));
        } else {
            this.actionButton.setEnabled(true);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_666666));
            this.actionButton.setText(context.getString(R.string.ysf_cancel_in_queue));
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens without a scroll listener; otherwise the flag is set before
                    // updateMessage so the stored message records the cancellation and a later
                    // bind shows the disabled state.
                    if (getAdapter().getScrollListener() != null) {
                        attachment.setCancelled(true);
                        getAdapter().getScrollListener().onCancelQueue();
                        NIMClient.getService(YsfService.class).updateMessage(message, true);
                    }
                }
            });
        }
    }
}
