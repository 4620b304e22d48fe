/*
 * Base for card messages. handleMessage decides whether a send button is shown and passes the card
 * to showCard, and sendCard lets the subclass post a copy of a card into the session of the
 * message being shown. Both check the session status, and neither offers or sends a card while
 * that status is 1.
 */
package drarario;

import android.content.Context;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.sdk.kit.lib.service.api.model.card.CardAttachment;
import app.core.message.MessageSender;
import app.core.util.ToastUtils;

/**
 * 卡片类消息
 */
public abstract class CardMessageView extends BaseMessageView {

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        CardAttachment attachment = (CardAttachment) ysfMessage.getAttachment();
        // The button shows only for an outgoing message whose attachment send flag is 1, in a
        // session whose status is not 1.
        boolean showSendButton = attachment.getSendFlag() == 1 && ysfMessage.getDirect() == MsgDirectionEnum.Out
                && SessionManager.getInstance().getSessionStatus(ysfMessage.getSessionId()) != 1;
        showCard(viewContext, attachment, showSendButton);
    }

    public abstract void showCard(Context context, CardAttachment attachment, Boolean showSend);

    public final void sendCard(CardAttachment card) {
        if (SessionManager.getInstance().getSessionStatus(message.getSessionId()) == 1) {
            ToastUtils.showLongToast(R.string.ysf_send_card_robot);
            return;
        }
        if (!MessageSender.canSend(false)) {
            ToastUtils.showLongToast(R.string.ysf_send_card_error);
            return;
        }

        // A null copy sends nothing; otherwise the copy goes out with status 0 and an empty
        // remark.
        CardAttachment newAttachment = card.copy();
        if (newAttachment != null) {
            newAttachment.setStatus(0);
            newAttachment.setRemark("");
            IMMessage sendMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.Ysf, newAttachment);
            MessageSender.send(sendMessage);
        }
    }

    /**
     * Cards return zero for both the right and left background resources.
     */
    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    @Override
    public int getLeftBackgroundRes() {
        return 0;
    }
}
