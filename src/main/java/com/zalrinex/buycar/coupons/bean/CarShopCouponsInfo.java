/*
 * Serializable coupon record holding a coupon's codes, rule, threshold, price, discount, validity
 * window, the products it applies to, and selection flags. All fields are public and each getter
 * or setter only reads or writes one field, so code can bypass the accessors with the same effect.
 * Money amounts, counts and times are kept as strings, and parsing them is left to callers. The
 * nested ProductsBean describes one product line and must stay Serializable because the products
 * list is serialized with the coupon.
 */
package com.zalrinex.buycar.coupons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品优惠券
 */
public class CarShopCouponsInfo implements Serializable {

    public String couponCode;
    public String couponRuleCode;
    /**
     * Boxed Boolean, so it can be null; unboxing it in a condition such as if (getCheck()) throws
     * NullPointerException when no value was set. The same holds for recommend, type and
     * usedtimeType.
     */
    public Boolean check;
    /**
     * Kept as a string, like the other amount and count fields; no numeric check is made here, so
     * an empty or non-numeric value is stored as given.
     */
    public String checkedProductAmount;
    public String checkedProductNum;
    public Boolean recommend;
    public Integer type;
    public String thresholdPrice;
    public String price;
    public String discount;
    public Integer usedtimeType;
    public String usedtimeBeginTime;
    public String usedtimeEndTime;
    public String couponRuleId;
    public String explanation;
    public String paytotal;
    public String distancePrice;
    /**
     * May be null; serializing the coupon also serializes this list, which works only if the
     * runtime list class and each element are Serializable.
     */
    public List<ProductsBean> products;
    public String couponCountdown;
    public String couponMaxAmount;
    /**
     * Primitive, unlike check and recommend, so it defaults to false and can never be null;
     * ruleType likewise defaults to 0.
     */
    public boolean receive;
    public int ruleType;

    public Boolean getCheck() {
        return check;
    }

    public String getCheckedProductAmount() {
        return checkedProductAmount;
    }

    public String getCheckedProductNum() {
        return checkedProductNum;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponCountdown() {
        return couponCountdown;
    }

    public String getCouponMaxAmount() {
        return couponMaxAmount;
    }

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDistancePrice() {
        return distancePrice;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getPaytotal() {
        return paytotal;
    }

    public String getPrice() {
        return price;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    /**
     * Returns a primitive int, so an unset ruleType reads as 0 rather than null.
     */
    public int getRuleType() {
        return ruleType;
    }

    public String getThresholdPrice() {
        return thresholdPrice;
    }

    public Integer getType() {
        return type;
    }

    public String getUsedtimeBeginTime() {
        return usedtimeBeginTime;
    }

    public String getUsedtimeEndTime() {
        return usedtimeEndTime;
    }

    public Integer getUsedtimeType() {
        return usedtimeType;
    }

    /**
     * Uses the is prefix, matching the primitive field; the boxed flags above use get.
     */
    public boolean isReceive() {
        return receive;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setCheckedProductAmount(String checkedProductAmount) {
        this.checkedProductAmount = checkedProductAmount;
    }

    public void setCheckedProductNum(String checkedProductNum) {
        this.checkedProductNum = checkedProductNum;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponCountdown(String couponCountdown) {
        this.couponCountdown = couponCountdown;
    }

    public void setCouponMaxAmount(String couponMaxAmount) {
        this.couponMaxAmount = couponMaxAmount;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDistancePrice(String distancePrice) {
        this.distancePrice = distancePrice;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setPaytotal(String paytotal) {
        this.paytotal = paytotal;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setThresholdPrice(String thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsedtimeBeginTime(String usedtimeBeginTime) {
        this.usedtimeBeginTime = usedtimeBeginTime;
    }

    public void setUsedtimeEndTime(String usedtimeEndTime) {
        this.usedtimeEndTime = usedtimeEndTime;
    }

    public void setUsedtimeType(Integer usedtimeType) {
        this.usedtimeType = usedtimeType;
    }

    @Override
    public String toString() {
        // Prints only part of the state: discount, checkedProductAmount, couponCountdown,
        // couponMaxAmount, receive and ruleType are left out, so they will not appear in logs
        // built from it. checkedProductNum is printed without quotes, unlike the other strings.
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

    /**
     * Static nested, so an instance carries no reference to a coupon and can be serialized alone.
     * It has no toString, so the outer toString prints each product in the default
     * class-name-and-hash form.
     */
    public static class ProductsBean implements Serializable {

        public String itemId;
        public String skuId;
        public String iconUrl;
        /**
         * Quantity and payPrice are strings, like the outer amounts, and are stored without
         * parsing.
         */
        public String quantity;
        public String payPrice;
        /**
         * Primitive selection flag, false until set; unlike the outer check it cannot be null.
         */
        public boolean checked;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getItemId() {
            return itemId;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSkuId() {
            return skuId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }


    }
}
