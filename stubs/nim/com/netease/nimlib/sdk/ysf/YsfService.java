// Stand-in for the NetEase NIM SDK's YsfService.
package com.netease.nimlib.sdk.ysf;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Looks up and updates stored messages and recent-contact rows.
 */
public interface YsfService {
    void updateMessage(IMMessage message, boolean notify);

    void updateIMMessageStatus(IMMessage message, boolean notify);

    IMMessage queryMessageByUuid(String uuid);

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    void saveRecentContact(RecentContact recent);

    void notifyRecentContactChanged(RecentContact recent);
}
