/*
 * Holds one message category as delivered to the message center screen, which reads the type and
 * type name to open that category's message list. Every field is public, so callers can bypass the
 * getters and setters. ExtensionFieldBean nests inside it and carries an id, a name, a url and a
 * data object. The class is Serializable, so Java serialization of a category also writes its
 * nested extension objects.
 */
package com.mm.usercenter.message.bean;

import java.io.Serializable;

public class MessageCategoryBean implements Serializable {

    public String formatMsgSendTime;
    public int jumpType;
    public ExtensionFieldBean extensionField;
    public int sendStatus;
    public String messageTypeName;
    /**
     * MessageCenterActivity forwards this value as the "messageType" extra when a category is
     * tapped. The value 100 is ignored there and opens no list.
     */
    public int messageType;
    public long id;
    /**
     * Kept as an int rather than a boolean. Its meaning is set by whatever fills the bean, since
     * nothing in this class reads it.
     */
    public int isRead;
    public String sendRealContent;
    public String reviecePhone;
    public int status;

    public ExtensionFieldBean getExtensionField() {
        return extensionField;
    }

    public String getFormatMsgSendTime() {
        return formatMsgSendTime;
    }

    public long getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public String getReviecePhone() {
        return reviecePhone;
    }

    public String getSendRealContent() {
        return sendRealContent;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setExtensionField(ExtensionFieldBean extensionField) {
        this.extensionField = extensionField;
    }

    public void setFormatMsgSendTime(String formatMsgSendTime) {
        this.formatMsgSendTime = formatMsgSendTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public void setReviecePhone(String reviecePhone) {
        this.reviecePhone = reviecePhone;
    }

    /**
     * Unlike the other setters, this one returns the bean itself, so a call can be chained, for
     * example new MessageCategoryBean().setSendRealContent(text).
     */
    public MessageCategoryBean setSendRealContent(String sendRealContent) {
        this.sendRealContent = sendRealContent;
        return this;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Because the outer bean is Serializable and holds this type in a non-transient field, this
     * type must stay Serializable too. Otherwise writing a category with a non-null extensionField
     * fails with NotSerializableException.
     */
    public static class ExtensionFieldBean implements Serializable {

        public String id;
        public ExtensionData data;
        public String name;
        public String url;

        public ExtensionData getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setData(ExtensionData data) {
            this.data = data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Has no fields, so any payload mapped into it carries no content. It implements
         * Serializable only so the chain from the outer bean stays serializable.
         */
        public static class ExtensionData implements Serializable {
        }
    }
}
