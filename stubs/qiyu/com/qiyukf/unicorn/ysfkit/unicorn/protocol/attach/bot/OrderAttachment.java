// Stand-in for the Qiyu SDK's order-list template: orders grouped by shop, and the action that asks for more.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.ArrayList;
import java.util.List;

@MessageType("order_list")
public class OrderAttachment extends BaseTemplate {
    @AttachTag("label")
    private String label;
    @AttachTag("list")
    private List<OrderGroup> orders = new ArrayList<>();
    @AttachTag("action")
    private Action action;

    public String getLabel() {
        return label;
    }

    public List<OrderGroup> getOrders() {
        return orders;
    }

    public Action getAction() {
        return action;
    }

    /** An empty list. */
    public static class Empty {
    }

    public static class Action implements AttachObject {
        @AttachTag("bot_id")
        private String botId;
        @AttachTag("bot_name")
        private String botName;
        @AttachTag("label")
        private String label;

        public String getBotId() {
            return botId;
        }

        public String getBotName() {
            return botName;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class OrderGroup implements AttachObject {
        @AttachTag("s_name")
        private String shopName;
        @AttachTag("s_status")
        private String status;
        @AttachTag("goods")
        private List<OrderGoods> goodsList = new ArrayList<>();

        public String getShopName() {
            return shopName;
        }

        public String getStatus() {
            return status;
        }

        public List<OrderGoods> getGoodsList() {
            return goodsList;
        }

        public static class OrderGoods implements AttachObject {
            @AttachTag("url")
            private String url;
            @AttachTag("payload")
            private String payload;
            @AttachTag("target")
            private String target;
            @AttachTag("params")
            private String params;
            @AttachTag("p_img")
            private String imageUrl;
            @AttachTag("p_name")
            private String name;
            @AttachTag("p_attr")
            private String sku;
            @AttachTag("p_price")
            private String price;
            @AttachTag("p_count")
            private String count;
            @AttachTag("p_status")
            private String status;

            public String getUrl() {
                return url;
            }

            public String getPayload() {
                return payload;
            }

            public String getTarget() {
                return target;
            }

            public String getParams() {
                return params;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getSku() {
                return sku;
            }

            public String getPrice() {
                return price;
            }

            public String getCount() {
                return count;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
