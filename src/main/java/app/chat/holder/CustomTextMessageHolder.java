package app.chat.holder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a0;

/**
 * Notification holder whose text comes from the attachment when it matches a known custom type.
 */
public class CustomTextMessageHolder extends NotificationMessageHolder {
    @Override
    public String getDisplayText() {
        MsgAttachment attachment = this.message.getAttachment();
        if (attachment instanceof com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a_2){
            com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a_2 attachment1 = (com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a_2) attachment;
            return attachment1.j().toString();
        }
        if(attachment instanceof a0) {
            a0 attachment2 = (a0) attachment;
            return attachment2.k();
        }
        // Any other attachment falls back to the message content.
        return this.message.getContent();
    }
}
