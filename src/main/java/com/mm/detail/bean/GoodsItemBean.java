/*
 * Wraps one section of a detail screen, a payload of any type plus an int tag, for a multi-type
 * list driven by the MultiItemEntity interface, whose getItemType returns the tag. The constants
 * give each section its tag. They run from 0x01 to 0x17 with no gaps, though the pairs 0x10/0x11
 * and 0x12/0x13 are declared with the higher value first. Each value must stay unique, or
 * getItemType could not tell two sections apart.
 */
package com.mm.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsItemBean<T> implements MultiItemEntity, Serializable {

    //头部轮播图
    public static final int DETAIL_GOODS_BANNER = 0x01;

    //商品价格
    public static final int DETAIL_GOODS_PRICE = 0x02;

    //返点
    public static final int DETAIL_GOODS_REBATE = 0x03;

    //商品信息
    public static final int DETAIL_GOODS_INFO = 0x04;

    //优惠券
    public static final int DETAIL_GOODS_COUPON = 0x05;

    //商品详情网页
    public static final int DETAIL_GOODS_DETAIL_WEB = 0x06;

    //用户评价
    public static final int DETAIL_GOODS_USER_EVALUATION = 0x07;

    //用户评价头部
    public static final int DETAIL_GOODS_USER_EVALUATION_HEAD = 0x08;
    //推荐列表
    public static final int DETAIL_GOODS_RECOMMEND_LIST = 0x09;
    //标签栏
    public static final int DETAIL_GOODS_TABLE_TAG = 0x0A;
    //标签栏列表
    public static final int DETAIL_GOODS_TABLE_TAG_LIST = 0x0B;
    //标签栏详情
    public static final int DETAIL_GOODS_TABLE_TAG_DETAIL = 0x0C;
    //运费
    public static final int DETAIL_GOODS_FREIGHT = 0x0D;
    //运费模板选择
    public static final int DETAIL_GOODS_SELECT = 0x0E;
    //服务
    public static final int DETAIL_GOODS_SERVICE = 0x0F;
    //规格参数
    public static final int DETAIL_GOODS_ATTRIBUTE = 0X11;
    //规格参数标签
    public static final int DETAIL_GOODS_TABLE_TAG_ATTRIBUTE = 0X10;
    //超值优惠
    public static final int DETAIL_GOODS_PACKAG_SALE = 0X13;
    //超值优惠 标签
    public static final int DETAIL_GOODS_TABLE_TAG_PACKAG_SALE = 0X12;
    //跨境
    public static final int DETAIL_GOODS_TABLE_TAG_CROSS = 0X14;
    /**
     * These three continue the sequence at 0x15, 0x16 and 0x17. A new section tag needs a value
     * not already used above, for example 0x18.
     */
    public static final int DETAIL_GOODS_DETAIL_CROSS = 0X15;
    public static final int DETAIL_GOODS_DETAIL_MANUAL = 0X16;
    public static final int DETAIL_GOODS_DETAIL_NEW_USER = 0X17;


    /**
     * Serializing this object only succeeds if the payload stored here is serializable too.
     */
    public T goodsDetailInfo;

    /**
     * Defaults to 0, which none of the constants use, so an item whose type was never set matches
     * no section.
     */
    public int itemType;

    public T getGoodsDetailInfo() {
        return goodsDetailInfo;
    }

    public void setGoodsDetailInfo(T goodsDetailInfo) {
        this.goodsDetailInfo = goodsDetailInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


}
