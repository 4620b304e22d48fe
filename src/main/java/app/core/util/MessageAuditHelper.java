package app.core.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.ProductAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.AuditResultAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.SessionCardAttachment;

import java.util.HashMap;
import java.util.Map;

public class MessageAuditHelper {
    public static String getAuditRejectReason(IMMessage imMessage) {
        // Only outgoing text, image or product messages can carry an audit rejection.
        if (imMessage.getDirect() != MsgDirectionEnum.Out) {
            return null;
        } else if (imMessage.getMsgType() != MsgTypeEnum.text && imMessage.getMsgType() != MsgTypeEnum.image && !(imMessage.getAttachment() instanceof ProductAttachment)) {
            return null;
        } else {
            Map<String, Object> localExtension = imMessage.getLocalExtension();
            // Only an audit result of exactly 1 counts as rejected; a missing or other value means
            // no reason is shown.
            if (localExtension != null && localExtension.get("auditResult") != null && (Integer) localExtension.get("auditResult") == 1) {
                return "消息包含违禁信息，发送失败";
            } else {
                return null;
            }
        }
    }

    // Stores the audit result on the message and, if it is the session's latest message, updates the recent-session entry.
    public static void updateAuditResult(AuditResultAttachment auditResponse) {
        // Responses that are not successful are ignored and leave the message untouched.
        if (auditResponse != null && auditResponse.isSuccess()) {
            IMMessage imMessage = NIMClient.getService(YsfService.class).queryMessageByUuid(auditResponse.getUuid());
            // The audited message is looked up by its uuid; if it is not found locally there is nothing
            // to update.
            if (imMessage == null) {
                return;
            }

            Map<String, Object> localExtension = imMessage.getLocalExtension();
            if (localExtension == null) {
                // A new map is created when the message has no local extension, so the audit
                // fields are never lost.
                localExtension = new HashMap();
            }

            localExtension.put("trashWords", auditResponse.getTrashWords());
            localExtension.put("auditResult", auditResponse.getAuditResult());
            imMessage.setLocalExtension(localExtension);

            NIMClient.getService(YsfService.class).updateMessage(imMessage, true);
            RecentContact sessionItem = NIMClient.getService(YsfService.class).queryRecentContact(imMessage.getSessionId(), imMessage.getSessionType());
            // The recent-session entry is rewritten only when this message is still that session's
            // latest one.
            if (sessionItem != null && TextUtils.equals(sessionItem.getRecentMessageId(), imMessage.getUuid())) {
                SessionCardAttachment recentSessionCard = new SessionCardAttachment();
                if (imMessage.getMsgType() == MsgTypeEnum.image) {
                    recentSessionCard.setContent("[图片]");
                } else if (imMessage.getAttachment() instanceof ProductAttachment) {
                    recentSessionCard.setContent(imMessage.getAttachment().toJson(false));
                    // Only the product card sets content type 1; image and text cards leave it at its
                    // default.
                    recentSessionCard.setContentType(1);
                } else {
                    recentSessionCard.setContent(imMessage.getContent());
                }

                recentSessionCard.setTrashWords(auditResponse.getTrashWords());
                recentSessionCard.setAuditResult(auditResponse.getAuditResult());
                // The session preview becomes a custom-type card holding the audit result and
                // marked failed, matching the rejected message.
                sessionItem.setMsgType(MsgTypeEnum.custom.getValue());
                sessionItem.setAttachmentJson(recentSessionCard.toJson(false));
                sessionItem.setMsgStatus(MsgStatusEnum.fail);
                NIMClient.getService(YsfService.class).saveRecentContact(sessionItem);
                NIMClient.getService(YsfService.class).notifyRecentContactChanged(sessionItem);
            }
        }
    }
}
