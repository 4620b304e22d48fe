/*
 * Returns display text for a notification message: text or custom-text attachment contents when
 * the attachment has one of those types, otherwise the message's own content.
 */
package app.chat.holder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.CustomTextAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.TextAttachment;

public class CustomTextMessageHolder extends NotificationMessageHolder {
    @Override
    public String getContent() {
        MsgAttachment attachment = this.message.getAttachment();
        if (attachment instanceof TextAttachment){
            TextAttachment attachment1 = (TextAttachment) attachment;
            return attachment1.getText().toString();
        }
        if(attachment instanceof CustomTextAttachment) {
            CustomTextAttachment attachment2 = (CustomTextAttachment) attachment;
            return attachment2.getContent();
        }
        // Any other attachment type, including none, falls through to the raw message content.
        return this.message.getContent();
    }
}
