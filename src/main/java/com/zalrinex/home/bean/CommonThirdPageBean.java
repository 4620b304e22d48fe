/*
 * Serializable product list. Each entry carries sku and item ids, a name, a picture, several price
 * variants, monthly and total sales, a seller id, a productivity index and a distribution flag.
 * Apart from the seller id and the flag, every value is held as text, prices and sales counts
 * included, so callers parse before computing. No method does more than get or set one field.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only the list, with no paging counters, unlike FlashPurchaseBean.
 */
public class CommonThirdPageBean implements Serializable {


    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Not the same class as CommonSecondPageBean.ListBean despite the shared simple name; imports
     * decide which one code gets.
     */
    public static class ListBean implements Serializable {
        /**
         * skuId
         */

        public String skuId;
        /**
         * itemId
         */
        public String itemId;
        /**
         * 商品名称
         */
        public String itemName;
        /**
         * 商品图片
         */
        public String pictureUrl;
        /**
         * 商品价格
         */
        public String skuPrice;
        /**
         * 粉丝价
         */
        public String fansPrice;
        /**
         * 分销结算价格
         */
        public String distributionSettlePrice;
        /**
         * These money values are text like the other prices. Double.parseDouble("12.50") gives
         * 12.5, while an empty or null value throws instead, so parse with a guard.
         */
        public String distributionSettleReturnMoney;
        public String wholesalePrice;
        public String wholesaleReturnMoney;
        /**
         * 月销量
         */
        public String monthSalesVolume;
        /**
         * 总销量
         */
        public String totalSalesVolume;
        /**
         * 卖家id
         */
        public int sellerId;
        /**
         * 生产力指数
         */
        public String productivityIndex;
        /**
         * 是否分销商品
         */
        public boolean skuLimitDistribution;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Price text is stored and returned as given, with no trimming, formatting or validation.
         */
        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getFansPrice() {
            return fansPrice;
        }

        public void setFansPrice(String fansPrice) {
            this.fansPrice = fansPrice;
        }

        public String getDistributionSettlePrice() {
            return distributionSettlePrice;
        }

        public void setDistributionSettlePrice(String distributionSettlePrice) {
            this.distributionSettlePrice = distributionSettlePrice;
        }

        public String getDistributionSettleReturnMoney() {
            return distributionSettleReturnMoney;
        }

        public void setDistributionSettleReturnMoney(String distributionSettleReturnMoney) {
            this.distributionSettleReturnMoney = distributionSettleReturnMoney;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getWholesaleReturnMoney() {
            return wholesaleReturnMoney;
        }

        public void setWholesaleReturnMoney(String wholesaleReturnMoney) {
            this.wholesaleReturnMoney = wholesaleReturnMoney;
        }

        /**
         * Sales counts are strings too, so sorting them as text puts "10" before "9"; convert them
         * before ordering numerically.
         */
        public String getMonthSalesVolume() {
            return monthSalesVolume;
        }

        public void setMonthSalesVolume(String monthSalesVolume) {
            this.monthSalesVolume = monthSalesVolume;
        }

        public String getTotalSalesVolume() {
            return totalSalesVolume;
        }

        public void setTotalSalesVolume(String totalSalesVolume) {
            this.totalSalesVolume = totalSalesVolume;
        }

        /**
         * sellerId is the only int id here; skuId and itemId are strings.
         */
        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public String getProductivityIndex() {
            return productivityIndex;
        }

        public void setProductivityIndex(String productivityIndex) {
            this.productivityIndex = productivityIndex;
        }

        /**
         * is-prefixed boolean getter, so bean tools expose the property as skuLimitDistribution.
         */
        public boolean isSkuLimitDistribution() {
            return skuLimitDistribution;
        }

        public void setSkuLimitDistribution(boolean skuLimitDistribution) {
            this.skuLimitDistribution = skuLimitDistribution;
        }


    }
}
