/*
 * Base for centered link text shown without an avatar. handleMessage picks the display text
 * according to the attachment type and renders it into the subclass's TextView with clickable
 * links.
 */
package drarario;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.CustomTextAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.TextAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.TipsAttachment;

import app.core.ui.common.text.emoji.parser.MessageTextParser;

public abstract class LinkTextMessageView extends BaseMessageView {

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        // The parameters are unused; the text comes from the holder's message field.
        showLinkText(getLinkText());
    }

    /**
     * Text, custom text and tips attachments are checked in that order; any other attachment, or
     * none, falls back to the message content.
     */
    private String getLinkText() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof TextAttachment) {
            return ((TextAttachment) attachment).getText().toString();
        } else if (attachment instanceof CustomTextAttachment) {
            return ((CustomTextAttachment) attachment).getContent();
        } else if (attachment instanceof TipsAttachment) {
            return ((TipsAttachment) attachment).getTips();
        } else {
            return message.getContent();
        }
    }

    @Override
    public boolean isCentered() {
        return true;
    }

    @Override
    public boolean shouldShowAvatar() {
        return false;
    }

    public abstract TextView getTextView();

    /**
     * getTextView is called twice, so it must return the same view each time; LinkMovementMethod
     * makes the parsed links respond to taps.
     */
    private void showLinkText(String msg) {
        MessageTextParser.applyToTextView(context, getTextView(), msg, message.getSessionId());
        getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }
}
