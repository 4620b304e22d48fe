/*
 * Message type 34 sets up the robot menu with three tagged parts: a list of action items, a list
 * of entrance items, and a navigation button setting that holds two lists of buttons. Each part is
 * plain data read from its tagged keys and handed back by getters with no checks, so any list or
 * nested object is null when its key was not filled.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;

import java.util.List;

@MessageType.Type(value = 34)
public class RobotMenuConfig extends BaseAttachment {

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("actionSetting")
    public List<ActionItem> actionSettings;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("entranceSetting")
    public List<EntranceItem> entranceSettings;

    /**
     * Holds a single object, not a list; its two button lists are read through getButton1 and
     * getButton2.
     */
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("navButtonSetting")
    public NavButtonSetting navButtonSetting;

    public List<EntranceItem> getEntranceSettings() {
        return entranceSettings;
    }

    public List<ActionItem> getActionSettings() {
        return actionSettings;
    }

    public NavButtonSetting getNavButtonSetting() {
        return navButtonSetting;
    }

    /**
     * Groups navigation buttons into two separate lists, button1 and button2, and returns each as
     * stored.
     */
    public static class NavButtonSetting implements com.netease.nimlib.ysf.attach.AttachObject {

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("button1")
        public List<NavButton> button1;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("button2")
        public List<NavButton> button2;

        public List<NavButton> getButton2() {
            return button2;
        }

        public List<NavButton> getButton1() {
            return button1;
        }

        /**
         * Describes one navigation button; besides data, action, label and imgUrl, it can carry a
         * nested info object with a url.
         */
        public static class NavButton implements com.netease.nimlib.ysf.attach.AttachObject {
            @com.netease.nimlib.ysf.attach.annotation.AttachTag("data")
            public String data;

            @com.netease.nimlib.ysf.attach.annotation.AttachTag("action")
            public String action;

            @com.netease.nimlib.ysf.attach.annotation.AttachTag("label")
            public String label;

            @com.netease.nimlib.ysf.attach.annotation.AttachTag("imgUrl")
            public String imgUrl;

            /**
             * Is null when the info key was not filled, so a caller reading getInfo().getUrl()
             * must check it first.
             */
            @com.netease.nimlib.ysf.attach.annotation.AttachTag("info")
            public NavInfo info;

            public String getData() {
                return data;
            }

            public String getAction() {
                return action;
            }

            public String getLabel() {
                return label;
            }

            public NavInfo getInfo() {
                return info;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public static class NavInfo implements com.netease.nimlib.ysf.attach.AttachObject {

                @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
                public String url;

                public String getUrl() {
                    return url;
                }
            }

        }
    }

    /**
     * Describes an action menu entry with the same four string fields as NavButton but no info
     * object; action is a string here, unlike the int action of BotItem.
     */
    public static class ActionItem implements com.netease.nimlib.ysf.attach.AttachObject {
        @com.netease.nimlib.ysf.attach.annotation.AttachTag("data")
        public String data;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("action")
        public String action;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("label")
        public String label;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("imgUrl")
        public String imgUrl;

        public String getAction() {
            return action;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getData() {
            return data;
        }
    }

    /**
     * Describes an entrance entry with data, action and label but no image URL.
     */
    public static class EntranceItem implements com.netease.nimlib.ysf.attach.AttachObject {
        @com.netease.nimlib.ysf.attach.annotation.AttachTag("data")
        public String data;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("action")
        public String action;

        @com.netease.nimlib.ysf.attach.annotation.AttachTag("label")
        public String label;

        public String getAction() {
            return action;
        }

        public String getLabel() {
            return label;
        }

        public String getData() {
            return data;
        }

        /**
         * Uses the data field as preview text, not the label.
         */
        public String getPreview() {
            return data;
        }
    }

}
