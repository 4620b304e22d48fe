/*
 * Holds one page of orders awaiting evaluation: the page number, page size and total pages, plus a
 * list of TobeevaluatedList rows, each giving an order's goods, price, freight, picture and ids.
 * Every field is public and its accessors only read or assign it, so paging values and totals come
 * from whoever fills the bean and are not recalculated here.
 */
package com.zalrinex.buycar.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class TobeevaluatedBean implements Serializable {

    /**
     * pageSize : 20
     * totalPage : 1
     * pageNum : 1
     */

    public int pageNum;
    /**
     * Paging values are stored as given; nothing checks pageNum against totalPage or the number of
     * records against pageSize.
     */
    public int pageSize;
    public int totalPage;
    public List<TobeevaluatedBean.TobeevaluatedList> records;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TobeevaluatedBean.TobeevaluatedList> getRecords() {
        return records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<TobeevaluatedBean.TobeevaluatedList> records) {
        this.records = records;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Because this class is static, rows can be created on their own with the implicit no-argument
     * constructor.
     */
    public static class TobeevaluatedList implements Serializable {
        /**
         * freight : 107.67
         * goodsCount : 1
         * goodsName : 抖音测试
         * goodsPrice : 0.01
         * goodsSpecs : 红色
         * goodsTotalPrice : 107.67
         * itemPicUrl : a.png
         * orderCreateTime : 2020-05-15 05:57:08
         * remark :
         */

        public double freight;
        /**
         * Money amounts in this class are doubles, so a value such as 0.01 is held as the nearest
         * binary fraction rather than exactly, and sums of several amounts can drift by tiny
         * fractions.
         */
        public int goodsCount;
        public String goodsName;
        public double goodsPrice;
        public String goodsSpecs;
        /**
         * Stored, not derived: it is not computed from goodsPrice, goodsCount and freight, so it
         * can disagree with them.
         */
        public double goodsTotalPrice;
        public String itemPicUrl;
        /**
         * A plain string; any date ordering or formatting is left to the caller.
         */
        public String orderCreateTime;
        /**
         * orderId, skuId and spuId are strings, kept exactly as they were set.
         */
        public String orderId;
        public String remark;
        public String skuId;
        public String spuId;

        public double getFreight() {
            return freight;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsSpecs() {
            return goodsSpecs;
        }

        public double getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRemark() {
            return remark;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSpecs(String goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }

        public void setGoodsTotalPrice(double goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }
    }
}
