/*
 * Sends an article-share card as soon as the action is clicked, built from a freshly made
 * SharArticalAttachment. The chat-room builder is used when the container's session is a chat
 * room, and the general custom-message builder otherwise.
 */
package com.netease.nim.demo.session.action;

import com.zalrinex.immodule.R;
import com.netease.nim.demo.session.extension.SharArticalAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ShareArticalAction extends BaseAction {

    public ShareArticalAction() {
        super(R.drawable.message_plus_guess_selector, "im_00325");
    }

    @Override
    public void onClick() {
        SharArticalAttachment sharGoodsAttachment = new SharArticalAttachment();
        IMMessage msg;
        // A null container skips the chat-room branch and falls through to the general builder.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), sharGoodsAttachment);
        } else {
            // Outside chat rooms, the attachment's subtitle also goes in as the message's text
            // content.
            msg = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), sharGoodsAttachment.getSubTitle(), sharGoodsAttachment);
        }

        sendMessage(msg);
    }
}
