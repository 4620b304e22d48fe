// Stand-in for the NetEase NIM SDK's RecentContact (one row of the recent-session list).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * One recent-session row, with its last message and unread count.
 */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    long getTime();

    int getUnreadCount();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    String getRecentMessageId();

    void setMsgType(int msgType);

    void setAttachmentJson(String attachmentJson);

    void setMsgStatus(MsgStatusEnum status);
}
