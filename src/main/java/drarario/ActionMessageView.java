/*
 * Base for text messages that carry a clickable action. handleMessage turns the message content
 * into rich text, reads an action label and a url from the remote extension, and hands all of them
 * to the subclass's showContent.
 */
package drarario;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.sdk.kit.lib.core.chat.span.RichTextHelper;
import app.core.ui.common.text.emoji.parser.MessageTextParser;
import app.core.message.MessageSender;

import java.util.Map;

/**
 * 点击触发事件的自定义消息
 */
public abstract class ActionMessageView extends BaseMessageView {

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        int type = MessageSender.getSessionType(ysfMessage);

        // The session id is passed to the parser only when the session type is 2; any other type
        // parses with null.
        SpannableStringBuilder richMsg = RichTextHelper.buildSpannable(viewContext, type == 2
                ? MessageTextParser.parse(viewContext, ysfMessage.getContent(), ysfMessage.getSessionId())
                : MessageTextParser.parse(viewContext, ysfMessage.getContent(), null));

        String action = null;
        String url = null;
        Map<String, Object> remoteExtension = ysfMessage.getRemoteExtension();
        if (remoteExtension != null) {
            // With an extension present, a missing action falls back to a fixed default label and
            // a missing url stays null; with no extension, both stay null.
            action = ysfMessage.getRemoteExtension().get("action") != null ? (String) ysfMessage.getRemoteExtension().get("action") : "知道了";
            url = ysfMessage.getRemoteExtension().get("url") != null ? (String) ysfMessage.getRemoteExtension().get("url") : null;
        }
        showContent(viewContext, richMsg, action, url);
    }

    public abstract void showContent(Context context, CharSequence msg, String actionText, String url);


}
