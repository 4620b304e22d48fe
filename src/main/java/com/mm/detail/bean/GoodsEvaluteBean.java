/*
 * Holds an evaluation summary (an int count and a percentage kept as a string) and a list of
 * individual evaluation items, as plain Java Serializable objects with public fields and matching
 * getters and setters. ItemsBean must implement Serializable as well, because serializing the
 * outer object also serializes the items list and each element in it. No field is validated or
 * derived; every value is whatever was set, so strings and lists may be null.
 */
package com.mm.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价bean
 */
public class GoodsEvaluteBean implements Serializable {

    public int appraiseCount;
    /**
     * Kept as a String, so no arithmetic or formatting happens here; callers receive the text
     * exactly as it was set.
     */
    public String appraisePercent;
    public List<ItemsBean> items;

    public int getAppraiseCount() {
        return appraiseCount;
    }

    public String getAppraisePercent() {
        return appraisePercent;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public void setAppraisePercent(String appraisePercent) {
        this.appraisePercent = appraisePercent;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }


    /**
     * One evaluation entry. Its lists hold only strings, so the whole item stays serializable.
     */
    public static class ItemsBean implements Serializable{

        public String addContent;
        public String addTime;
        public String addVideoUrl;
        public String appraiseId;
        /**
         * A boxed Long rather than long, so it can be null. Unboxing the result of
         * getBuyerAfterDay into a long when it is null throws NullPointerException.
         */
        public Long buyerAfterDay;
        public String content;
        public String createTime;
        public String id;
        /**
         * Primitive ints such as this one, scope and roofPlacement default to 0 when not set,
         * while the String and List fields default to null.
         */
        public int maxImageNum;
        public int scope;
        public String skuPicUrl;
        public String skuSpecifications;
        public String spuName;
        public String userName;
        public String videoUrl;
        public int roofPlacement;
        public String userHeadPic;

        public int getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
        }

        /**
         * Declared after its accessors. Field order has no effect on behaviour in Java, including
         * default serialization, which matches fields by name.
         */
        public int isAdd;

        public int getRoofPlacement() {
            return roofPlacement;
        }

        public void setRoofPlacement(int roofPlacement) {
            this.roofPlacement = roofPlacement;
        }
        public String getUserHeadPic() {
            return userHeadPic;
        }

        public void setUserHeadPic(String userHeadPic) {
            this.userHeadPic = userHeadPic;
        }
        /**
         * The two image lists are handed out by reference: getAddPicUrl and getPicUrl return the
         * stored list itself, so a caller that modifies the returned list also modifies this
         * item's list.
         */
        public List<String> addPicUrl;
        public List<String> picUrl;

        public String getAddContent() {
            return addContent;
        }

        public List<String> getAddPicUrl() {
            return addPicUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddVideoUrl() {
            return addVideoUrl;
        }

        public String getAppraiseId() {
            return appraiseId;
        }

        public Long getBuyerAfterDay() {
            return buyerAfterDay;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getMaxImageNum() {
            return maxImageNum;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public int getScope() {
            return scope;
        }

        public String getSkuPicUrl() {
            return skuPicUrl;
        }

        public String getSkuSpecifications() {
            return skuSpecifications;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAddContent(String addContent) {
            this.addContent = addContent;
        }

        public void setAddPicUrl(List<String> addPicUrl) {
            this.addPicUrl = addPicUrl;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddVideoUrl(String addVideoUrl) {
            this.addVideoUrl = addVideoUrl;
        }

        public void setAppraiseId(String appraiseId) {
            this.appraiseId = appraiseId;
        }

        public void setBuyerAfterDay(Long buyerAfterDay) {
            this.buyerAfterDay = buyerAfterDay;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxImageNum(int maxImageNum) {
            this.maxImageNum = maxImageNum;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public void setSkuPicUrl(String skuPicUrl) {
            this.skuPicUrl = skuPicUrl;
        }

        public void setSkuSpecifications(String skuSpecifications) {
            this.skuSpecifications = skuSpecifications;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
