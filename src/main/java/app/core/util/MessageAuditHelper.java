package app.core.util;

import android.text.TextUtils;

import com.netease.nimlib.i.b_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.netease.nimlib.session.k_2;
import com.netease.nimlib.session.r;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$n;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.d0;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.e0;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$p.u;

import java.util.HashMap;
import java.util.Map;

public class MessageAuditHelper {
    public static String getAuditRejectReason(IMMessage imMessage) {
        // Only outgoing text, image or u-attachment messages can carry an audit rejection.
        if (imMessage.getDirect() != MsgDirectionEnum.Out) {
            return null;
        } else if (imMessage.getMsgType() != MsgTypeEnum.text && imMessage.getMsgType() != MsgTypeEnum.image && !(imMessage.getAttachment() instanceof u)) {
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
    public static void updateAuditResult(e0 auditResponse) {
        // Responses where j() is false are ignored and leave the message untouched.
        if (auditResponse != null && auditResponse.j()) {
            IMMessage imMessage = k_2.b(auditResponse.l());
            // The audited message is looked up by l(); if it is not found locally there is nothing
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

            localExtension.put("trashWords", auditResponse.m());
            localExtension.put("auditResult", auditResponse.n());
            imMessage.setLocalExtension(localExtension);

            NIMClient.getService(YsfService.class).updateMessage(imMessage, true);
            r sessionItem = k_2.a(imMessage.getSessionId(), imMessage.getSessionType());
            // The recent-session entry is rewritten only when this message is still that session's
            // latest one.
            if (sessionItem != null && TextUtils.equals(sessionItem.getRecentMessageId(), imMessage.getUuid())) {
                d0 recentSessionCard = new d0();
                if (imMessage.getMsgType() == MsgTypeEnum.image) {
                    recentSessionCard.k("[图片]");
                } else if (imMessage.getAttachment() instanceof u) {
                    recentSessionCard.k(((u) imMessage.getAttachment()).h(false));
                    // Only the u-attachment card sets j(1); image and text cards leave it at its
                    // default.
                    recentSessionCard.j(1);
                } else {
                    recentSessionCard.k(imMessage.getContent());
                }

                recentSessionCard.l(auditResponse.m());
                recentSessionCard.m(auditResponse.n());
                // The session preview becomes a custom-type card holding the audit result and
                // marked failed, matching the rejected message.
                sessionItem.b(MsgTypeEnum.custom.getValue());
                sessionItem.e(((a$n) recentSessionCard).h(false));
                sessionItem.setMsgStatus(MsgStatusEnum.fail);
                k_2.a(sessionItem);
                b_2.a(sessionItem);
            }
        }
    }
}
