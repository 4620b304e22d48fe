/*
 * Holds one page of messages as a list of rows. Each row has a jump type, a message type, a
 * formatted send time, a title, content, a picture url and an extension object with an id and a
 * url. All values are public fields with plain getters.
 */
package com.mm.usercenter.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a message category's messages (getBusMessageDetailList); the rows keep the fields
 * MessageContentAdapter shows and MessageListActivity jumps by.
 */
public class MessageDetailListBean implements Serializable {

    /**
     * This field stays null until set, and getList returns it as is, so callers must handle a null
     * page.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * These are plain ints with no range checks here, and they are 0 when never set.
         */
        public int jumpType;
        public int messageType;
        public String formatMsgSendTime;
        public String sendRealTitle;
        public String sendRealContent;
        public String mainPictureUrl;
        /**
         * This is null unless set.
         */
        public ExtensionFieldBean extensionField;

        public int getJumpType() {
            return jumpType;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getFormatMsgSendTime() {
            return formatMsgSendTime;
        }

        public String getSendRealTitle() {
            return sendRealTitle;
        }

        public String getSendRealContent() {
            return sendRealContent;
        }

        public String getMainPictureUrl() {
            return mainPictureUrl;
        }

        public ExtensionFieldBean getExtensionField() {
            return extensionField;
        }

        /** The jump target: an order id (jumpType 2) or a wap path (jumpType 4). */
        public static class ExtensionFieldBean implements Serializable {
            public String id;
            public String url;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
