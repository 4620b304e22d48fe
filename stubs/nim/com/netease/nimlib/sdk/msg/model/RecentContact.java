// Stand-in for the NetEase NIM SDK's RecentContact (one row of the recent-session list).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public interface RecentContact {
    String getRecentMessageId();

    void setMsgType(int msgType);

    void setAttachmentJson(String attachmentJson);

    void setMsgStatus(MsgStatusEnum status);
}
