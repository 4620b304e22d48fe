// Stand-in for the Qiyu SDK's BotTemplates: the robot's product-list template, as plain data, and the template
// message that carries a robot action.
package com.qiyukf.unicorn.ysfkit.unicorn.template;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.AttachParser;

import org.json.JSONObject;

public class BotTemplates {

    public static class ProductList {

        public static class Entry {
        }

        public static class Tab {
            private String id;
            private String label;
            private java.util.List<Product> list;

            public String getId() {
                return id;
            }

            public java.util.List<Product> getList() {
                return list;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class Product {
            private String showType;
            private String title;
            private String desc;
            private String imageUrl;
            private String price;
            private String sku;
            private String status;
            private String actionType;
            private String url;

            public String getShowType() {
                return showType;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getSku() {
                return sku;
            }

            public String getStatus() {
                return status;
            }

            public String getActionType() {
                return actionType;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /** A message of a robot template: its label (from the payload JSON) and the action it sends. */
    public static class TemplateAttachment implements MsgAttachment {
        private String label;
        private Object attachment;

        public void fromJson(String payload) {
            label = JSONHelper.getString(JSONHelper.parse(payload), "label");
        }

        public String getLabel() {
            return label;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        @Override
        public String toJson(boolean send) {
            JSONObject json = new JSONObject();
            JSONHelper.put(json, "label", label);
            JSONHelper.put(json, "action", attachment == null ? null : AttachParser.toJson(attachment));
            return json.toString();
        }
    }
}
