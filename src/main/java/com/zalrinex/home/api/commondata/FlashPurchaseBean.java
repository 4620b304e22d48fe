/*
 * Serializable page of flash-sale items: four paging counters and a list of items, each with ids,
 * name, picture, several prices and a growth value. Every method only reads or writes one field,
 * and nothing computes or cross-checks values.
 */
package com.zalrinex.home.api.commondata;

import java.io.Serializable;
import java.util.List;

public class FlashPurchaseBean implements Serializable {


    /**
     * Stored as received. For example, total 45 with pageSize 20 implies totalPage 3, but no code
     * here derives or checks that.
     */
    public int pageNo;
    public int pageSize;
    public int total;
    public int totalPage;
    public List<DataBean> list;

    /**
     * The accessor name is data while the field is list, so mapping by field sees the key list and
     * mapping by getter or setter sees data.
     */
    public List<DataBean> getData() {
        return list;
    }

    public void setData(List<DataBean> data) {
        this.list = data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Item type nested here. It is a different class from com.zalrinex.home.bean.DataBean, so
     * imports decide which one a caller gets.
     */
    public static class DataBean implements Serializable {
        public String itemId;//商品id
        public String itemName;//商品名称
        public String picUrl;//商品图片
        /**
         * Prices are binary doubles, so a value like 0.1 is not held exactly and sums of several
         * can show rounding drift; round before display or comparison.
         */
        public double skuPrice;//商品价格（SKU）
        public double flashPrice;    //闪购价
        public double identityPrice;    //会员价
        public double groupPrice;    //拼团价
        public double growthValue;    //成长值
        public String skuId;
        /**
         * True after either constructor; only setDataItem changes it. The field and the getter
         * share the name isDataItem.
         */
        public boolean isDataItem = true;

        public boolean isDataItem() {
            return isDataItem;
        }

        public DataBean() {
        }

        /**
         * Sets every field except isDataItem, which keeps its default of true.
         */
        public DataBean(String itemId, String itemName, String picUrl, double skuPrice, double flashPrice, double identityPrice, double groupPrice, double growthValue, String skuId) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.picUrl = picUrl;
            this.skuPrice = skuPrice;
            this.flashPrice = flashPrice;
            this.identityPrice = identityPrice;
            this.groupPrice = groupPrice;
            this.growthValue = growthValue;
            this.skuId = skuId;
        }

        public void setDataItem(boolean dataItem) {
            isDataItem = dataItem;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public double getFlashPrice() {
            return flashPrice;
        }

        public void setFlashPrice(double flashPrice) {
            this.flashPrice = flashPrice;
        }

        public double getIdentityPrice() {
            return identityPrice;
        }

        public void setIdentityPrice(double identityPrice) {
            this.identityPrice = identityPrice;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public double getGrowthValue() {
            return growthValue;
        }

        public void setGrowthValue(double growthValue) {
            this.growthValue = growthValue;
        }


        /**
         * Plural names, but they read and write the single skuId string.
         */
        public String getSkuIds() {
            return skuId;
        }

        public void setSkuIds(String skuId) {
            this.skuId = skuId;
        }
    }
}
