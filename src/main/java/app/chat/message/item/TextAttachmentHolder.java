/*
 * Draws a question the user chose from a robot answer, stored as a RobotOptionAttachment, as an
 * ordinary text bubble.
 */
package app.chat.message.item;

import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.RobotOptionAttachment;

import app.chat.holder.TextMessageHolder;

public class TextAttachmentHolder extends TextMessageHolder {

    @Override
    public void renderContent(TextView bodyTextView) {
        // The cast assumes this holder is bound only to messages carrying a RobotOptionAttachment.
        RobotOptionAttachment attachment = (RobotOptionAttachment) message.getAttachment();
        bodyTextView.setText(attachment.getText());
    }
}
