/*
 * Shows a message-withdrawal notice as centered plain text with no avatar, no bubble background
 * and no progress bar.
 */
package app.chat.message.item;

import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.WithdrawalAttachment;

import app.chat.holder.BaseMessageHolder;

public class WithdrawalHolder extends BaseMessageHolder {

    public TextView withdrawalText;

    /**
     * Holds the attachment from the latest bindContent call.
     */
    public WithdrawalAttachment withdrawalAttachment;

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_withdrawal_notify;
    }

    @Override
    public void initViews() {
        withdrawalText = (TextView) findViewById(R.id.ysf_tv_msg_item_withdrawal_text);
    }

    @Override
    public void bindContent() {
        // The progress bar is hidden on every bind because a notice has no send progress to show.
        progressBar.setVisibility(View.GONE);
        withdrawalAttachment = (WithdrawalAttachment) message.getAttachment();
        withdrawalText.setText(withdrawalAttachment.getText());
    }

    @Override
    public int getRightBackgroundRes() {
        // Both background methods return 0, so neither side draws a bubble resource.
        return 0;
    }

    @Override
    public int getLeftBackgroundRes() {
        return 0;
    }

    @Override
    public boolean isCentered() {
        return true;
    }

    @Override
    public boolean shouldShowAvatar() {
        return false;
    }
}
