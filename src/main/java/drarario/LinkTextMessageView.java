package drarario;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a0;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.y;

import app.sdk.kit.lib.core.chat.text.MessageTextParser;

public abstract class LinkTextMessageView extends BaseMessageView {

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        showLinkText(getLinkText());
    }

    /**
     * Checks known attachment types in order and falls back to the raw message content.
     */
    private String getLinkText() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a_2) {
            return ((com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.a_2) attachment).j().toString();
        } else if (attachment instanceof a0) {
            return ((a0) attachment).k();
        } else if (attachment instanceof y) {
            return ((y) attachment).o();
        } else {
            return message.getContent();
        }
    }

    /**
     * Link text is drawn centered without an avatar.
     */
    @Override
    public boolean isCentered() {
        return true;
    }

    @Override
    public boolean shouldShowAvatar() {
        return false;
    }

    public abstract TextView getTextView();

    private void showLinkText(String msg) {
        MessageTextParser.applyToTextView(context, getTextView(), msg, message.getSessionId());
        // Needed so links inside the text respond to taps.
        getTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }
}
