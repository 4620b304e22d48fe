// Stand-in for the Qiyu SDK's BotTemplates: here only the robot's product-list template, as plain data.
package com.qiyukf.unicorn.ysfkit.unicorn.template;

public class BotTemplates {

    public static class ProductList {

        public static class Entry {
        }

        public static class Tab {
            private String label;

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
}
