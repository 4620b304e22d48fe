/*
 * A Serializable coupon entry for the confirmation screen: codes, rule data, thresholds, validity
 * times, display flags and a nested list of affected products. All fields are public and have
 * getters and setters with no logic. toString builds a debug string from a subset of the fields.
 */
package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or changing
 * fields breaks reading instances serialized before the change.
 */
public class ConfirmCouponsInfo implements Serializable {

    public String belongCode;
    public String couponCode;
    public String couponRuleCode;
    public String couponCountdown;
    /**
     * check and recommend are boxed Booleans and may be null. receive is a primitive boolean and
     * defaults to false.
     */
    public Boolean check;
    public Boolean recommend;
    /**
     * type is a nullable Integer, while ruleType below is a primitive int that defaults to 0. Only
     * type appears in toString.
     */
    public Integer type;

    public int ruleType;
    public String thresholdPrice;//阈值
    public String price;//满减额度

    /**
     * The validity begin and end times are kept as strings. Nothing here parses or compares them.
     */
    public Integer usedtimeType;
    public String usedtimeBeginTime;
    public String usedtimeEndTime;
    public String explanation;
    /**
     * Product amount and count are strings, not numbers, so callers must parse them before doing
     * any math.
     */
    public String checkedProductAmount;
    public String checkedProductNum;
    public String paytotal;//满减完成后的价格
    public String distancePrice;//距离满减还需要的钱
    public String discount;//折扣
    public String couponMaxAmount;//优惠券折扣的最大优惠金额
    public List<ProductsBean> products;
    public String couponRuleId;
    /**
     * These three display flags are strings holding digits, not ints or booleans. They must be
     * compared as text, for example "1".
     */
    public String showShareState;//拼单优惠券共享状态:0不可共享1可共享
    public String showUseUserType;//展示用户使用资格0所有用户1新用户
    public String showUseType;//展示使用类型:0单独使用1拼单使用
    /**
     * receive has no toString output and no getter prefixed with get. It is read through
     * isReceive.
     */
    public boolean receive;

    public String getBelongCode() {
        return belongCode;
    }

    public void setBelongCode(String belongCode) {
        this.belongCode = belongCode;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(String thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getUsedtimeType() {
        return usedtimeType;
    }

    public void setUsedtimeType(Integer usedtimeType) {
        this.usedtimeType = usedtimeType;
    }

    public String getUsedtimeBeginTime() {
        return usedtimeBeginTime;
    }

    public void setUsedtimeBeginTime(String usedtimeBeginTime) {
        this.usedtimeBeginTime = usedtimeBeginTime;
    }

    public String getUsedtimeEndTime() {
        return usedtimeEndTime;
    }

    public void setUsedtimeEndTime(String usedtimeEndTime) {
        this.usedtimeEndTime = usedtimeEndTime;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }


    public String getCheckedProductNum() {
        return checkedProductNum;
    }

    public void setCheckedProductNum(String checkedProductNum) {
        this.checkedProductNum = checkedProductNum;
    }

    public String getPaytotal() {
        return paytotal;
    }

    public void setPaytotal(String paytotal) {
        this.paytotal = paytotal;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCouponMaxAmount() {
        return couponMaxAmount;
    }

    public void setCouponMaxAmount(String couponMaxAmount) {
        this.couponMaxAmount = couponMaxAmount;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public String getCouponCountdown() {
        return couponCountdown;
    }

    public void setCouponCountdown(String couponCountdown) {
        this.couponCountdown = couponCountdown;
    }

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    /**
     * One product the coupon touches. quantity is a String, and checked defaults to false.
     */
    public static class ProductsBean implements Serializable{
        public String itemId;
        public String skuId;
        public String quantity;
        public String iconUrl;
        public String payPrice;
        public boolean checked;//是否是选中的商品

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public String getDistancePrice() {
        return distancePrice;
    }

    public void setDistancePrice(String distancePrice) {
        this.distancePrice = distancePrice;
    }

    public String getCheckedProductAmount() {
        return checkedProductAmount;
    }

    public void setCheckedProductAmount(String checkedProductAmount) {
        this.checkedProductAmount = checkedProductAmount;

    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public String getShowShareState() {
        return showShareState;
    }

    public void setShowShareState(String showShareState) {
        this.showShareState = showShareState;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    /**
     * The label reads "CarShopCouponsInfo", not this class name. belongCode, ruleType, discount,
     * couponMaxAmount, checkedProductAmount, couponRuleId, the show flags and receive are all left
     * out.
     */
    @Override
    public String toString() {
        return "CarShopCouponsInfo{" +
                "couponCode='" + couponCode + '\'' +
                ", couponRuleCode='" + couponRuleCode + '\'' +
                ", check=" + check +
                ", recommend=" + recommend +
                ", type=" + type +
                ", thresholdPrice='" + thresholdPrice + '\'' +
                ", price='" + price + '\'' +
                ", usedtimeType=" + usedtimeType +
                ", usedtimeBeginTime='" + usedtimeBeginTime + '\'' +
                ", usedtimeEndTime='" + usedtimeEndTime + '\'' +
                ", explanation='" + explanation + '\'' +
                ", checkedProductNum=" + checkedProductNum +
                ", paytotal='" + paytotal + '\'' +
                ", distancePrice='" + distancePrice + '\'' +
                ", products=" + products +
                '}';
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getShowUseUserType() {
        return showUseUserType;
    }

    public void setShowUseUserType(String showUseUserType) {
        this.showUseUserType = showUseUserType;
    }

    public String getShowUseType() {
        return showUseType;
    }

    public void setShowUseType(String showUseType) {
        this.showUseType = showUseType;
    }
}
