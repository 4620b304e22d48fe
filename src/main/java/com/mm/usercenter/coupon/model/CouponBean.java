/*
 * Holds one page of coupon results: the list of coupons plus the page number, page size and total
 * count. Each nested DataBean carries one coupon's rule, owner, sharing and validity details as
 * plain strings and ints, with no parsing or validation. CouponActivity reads couponId,
 * couponRuleName and couponRuleUid from these entries to claim or use a coupon. ChangeCoupon
 * carries a list of them across a Parcel.
 */
package com.mm.usercenter.coupon.model;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    /**
     * May be null until a page is set; nothing here defaults it to an empty list.
     */
    public List<DataBean> data;
    public int pageNumber;
    public int pageSize;
    /**
     * Count reported alongside the page; it is never checked against the size of data.
     */
    public int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable so a list of these can go through Parcel.writeList in ChangeCoupon, which
     * writes each element as a Serializable value.
     */
    public static class DataBean implements Serializable{
        public String avatar;
        public String belongCode;
        /**
         * Passed together with the rule name to the presenter's claim call when a row's share view
         * is tapped.
         */
        public String couponId;
        public String couponRuleCode;
        public String couponRuleImage;

        public String couponRuleName;
        /**
         * Sent as the couponRuleUid route extra when a row's use-now button is tapped.
         */
        public String couponRuleUid;
        public String distributable;

        public String nickName;
        /**
         * Numeric sharing code, kept separately from the showShareState text; this class gives its
         * values no meaning.
         */
        public int shareState;
        public String shareImg;

        public String showShareState;  //分享状态展示
        public String showState;   //使用状态展示

        /**
         * Numeric state code; its values are not interpreted in this class.
         */
        public int state;
        public String typeCode;

        /**
         * Timestamps stay strings here and are never parsed or compared in this class.
         */
        public String updateTime;
        public String useBeginTime;
        public String useEndTime;

        public int useType;
        public String used;

        /**
         * Flag carried with the coupon; nothing in this class derives it from state or the use
         * times.
         */
        public boolean showUseBtn;

        public String getAvatar() {
            return avatar;
        }

        public String getBelongCode() {
            return belongCode;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponRuleCode() {
            return couponRuleCode;
        }

        public String getCouponRuleImage() {
            return couponRuleImage;
        }

        public String getCouponRuleName() {
            return couponRuleName;
        }

        public String getCouponRuleUid() {
            return couponRuleUid;
        }

        public String getDistributable() {
            return distributable;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShareImg() {
            return shareImg;
        }

        public int getShareState() {
            return shareState;
        }

        public String getShowShareState() {
            return showShareState;
        }

        public String getShowState() {
            return showState;
        }

        public int getState() {
            return state;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUseBeginTime() {
            return useBeginTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public int getUseType() {
            return useType;
        }

        public String getUsed() {
            return used;
        }

        public boolean isShowUseBtn() {
            return showUseBtn;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBelongCode(String belongCode) {
            this.belongCode = belongCode;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponRuleCode(String couponRuleCode) {
            this.couponRuleCode = couponRuleCode;
        }

        public void setCouponRuleImage(String couponRuleImage) {
            this.couponRuleImage = couponRuleImage;
        }

        public void setCouponRuleName(String couponRuleName) {
            this.couponRuleName = couponRuleName;
        }

        /**
         * Returns this so calls can be chained; only this setter and the setShareState,
         * setShowShareState and setShowState setters do so, while the rest return void.
         */
        public DataBean setCouponRuleUid(String couponRuleUid) {
            this.couponRuleUid = couponRuleUid;
            return this;
        }

        public void setDistributable(String distributable) {
            this.distributable = distributable;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        /**
         * Chainable with the show-state setters, for example
         * bean.setShareState(s).setShowShareState(text), so the numeric and display values can be
         * updated in one expression.
         */
        public DataBean setShareState(int shareState) {
            this.shareState = shareState;
            return this;
        }

        public DataBean setShowShareState(String showShareState) {
            this.showShareState = showShareState;
            return this;
        }

        public DataBean setShowState(String showState) {
            this.showState = showState;
            return this;
        }

        public void setShowUseBtn(boolean showUseBtn) {
            this.showUseBtn = showUseBtn;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseBeginTime(String useBeginTime) {
            this.useBeginTime = useBeginTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
