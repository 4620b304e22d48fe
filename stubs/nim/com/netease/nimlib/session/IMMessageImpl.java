// Stand-in for the NetEase NIM SDK's IMMessageImpl: one message as MessageBuilder makes it.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

/**
 * A message's identity is fixed when it is built: a random UUID with its dashes removed and the
 * creation time. Status, attachment status, extensions, push fields and config stay mutable
 * through setters, and isTheSame compares only UUIDs.
 */
public class IMMessageImpl implements ChatRoomMessage {
    private final String uuid = UUID.randomUUID().toString().replace("-", "");
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String fromAccount;
    private MsgDirectionEnum direct;
    private final long time = System.currentTimeMillis();
    private String content;
    private MsgAttachment attachment;
    /**
     * A new message starts as sending, with the default attachment status, until a caller changes
     * it.
     */
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;
    private boolean msgAck;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String fromAccount,
                         String content, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachment = attachment;
    }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public String getFromAccount() { return fromAccount; }

    /** As set, else Out for a message from the logged-in account and In for others. */
    public MsgDirectionEnum getDirect() {
        return direct != null ? direct : fromAccount != null && fromAccount.equals(com.netease.nimlib.sdk.NIMClient.getCurrentAccount())
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }

    public MsgTypeEnum getMsgType() { return msgType; }

    public MsgAttachment getAttachment() { return attachment; }

    public String getUuid() { return uuid; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public long getTime() { return time; }

    public MsgStatusEnum getStatus() { return status; }

    public void setStatus(MsgStatusEnum status) { this.status = status; }

    public AttachStatusEnum getAttachStatus() { return attachStatus; }

    public void setAttachStatus(AttachStatusEnum attachStatus) { this.attachStatus = attachStatus; }

    public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    public void setPushContent(String pushContent) { this.pushContent = pushContent; }

    public void setPushPayload(Map<String, Object> pushPayload) { this.pushPayload = pushPayload; }

    public void setConfig(CustomMessageConfig config) { this.config = config; }

    public CustomMessageConfig getConfig() { return config; }

    /**
     * msgAck can only be turned on; nothing here clears it.
     */
    public void setMsgAck() { msgAck = true; }

    public boolean needMsgAck() { return msgAck; }

    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }
}
