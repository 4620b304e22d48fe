/*
 * Carries the detail view of evaluations: an overall count, a percentage string and a list of
 * Items, each Item being one review with its text, score, pictures, video, times, reviewer and
 * follow-up data. Fields are public and the accessors only read or assign them, so no count,
 * percentage or status is worked out here. Items is an inner class rather than a static one, so
 * each item is tied to an enclosing EvaluationDetailsBean instance.
 */
package com.zalrinex.buycar.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationDetailsBean implements Serializable {

    /**
     * appraiseCount : 2
     * appraisePercent : 100.00%
     */

    public int appraiseCount;
    /**
     * Stored as text rather than a number, so any arithmetic or comparison on it needs parsing
     * first; the bean keeps whatever string it was given.
     */
    public String appraisePercent;
    /**
     * Not checked against appraiseCount, because the count and the list size are independent
     * fields and can differ.
     */
    public List<EvaluationDetailsBean.Items> items;

    public int getAppraiseCount() {
        return appraiseCount;
    }

    public String getAppraisePercent() {
        return appraisePercent;
    }

    public List<EvaluationDetailsBean.Items> getItems() {
        return items;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public void setAppraisePercent(String appraisePercent) {
        this.appraisePercent = appraisePercent;
    }

    public void setItems(List<EvaluationDetailsBean.Items> items) {
        this.items = items;
    }

    /**
     * Because this inner class is not static, a new instance needs an outer object, as in
     * outer.new Items(), and keeps a hidden reference to it; Java serialization of an Items
     * therefore also writes that enclosing EvaluationDetailsBean.
     */
    public class Items implements Serializable {
        /**
         * addContent :
         * addPicUrl : c.png;a.png
         * addStatus : 1
         * addTime : 2020-05-21 03:35:00
         * buyerAfterDay : 3
         * content : 1666
         * createTime : 2020-05-19 03:35:07
         * picUrl : a.jpg;b.png
         * scope : 5
         * skuPicUrl : a.png
         * skuSpecifications :
         * spuName : 抖音测试
         * userHeadPic : 1
         */

        /****
         * "addVideoUrl":"追评视频"    追评视频 (没有返回null)
         * "buyerAfterDay":3收货后第几天进行追评
         * "addStatus":1 追评状态 0 不能进行追评, 1可以进行追评, 2 已进行过追评
         * "videoUrl": 视频地址 如果没有返回null
         */


        public List<String> addPicUrl;
        /**
         * Each picture address is its own list element; the setter stores the list as given
         * without copying it, and the list may be null.
         */
        public List<String> picUrl;
        /**
         * Any int is accepted, and nothing here limits the value to the states described above, so
         * code that branches on it meets whatever value was set.
         */
        public int addStatus;
        /**
         * Held as a long count of days; nothing here ties it to createTime or addTime, which stay
         * unparsed strings.
         */
        public long buyerAfterDay;
        public int scope;
        /**
         * Stored separately from addStatus; the two follow-up flags are independent fields, and
         * nothing keeps them consistent.
         */
        public int isAdd;
        public String addContent;
        /**
         * Times are plain strings, so sorting or comparing them as dates needs parsing by the
         * caller.
         */
        public String addTime;
        public String addVideoUrl;
        public String content;
        public String createTime;
        public String skuPicUrl;
        public String skuSpecifications;
        public String spuName;
        public String userHeadPic;
        public String userId;
        public String userName;
        public String videoUrl;

        public String getAddContent() {
            return addContent;
        }

        public List<String> getAddPicUrl() {
            return addPicUrl;
        }

        public int getAddStatus() {
            return addStatus;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddVideoUrl() {
            return addVideoUrl;
        }

        public long getBuyerAfterDay() {
            return buyerAfterDay;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsAdd() {
            return isAdd;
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

        public String getUserHeadPic() {
            return userHeadPic;
        }

        public String getUserId() {
            return userId;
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

        public void setAddStatus(int addStatus) {
            this.addStatus = addStatus;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddVideoUrl(String addVideoUrl) {
            this.addVideoUrl = addVideoUrl;
        }

        public void setBuyerAfterDay(long buyerAfterDay) {
            this.buyerAfterDay = buyerAfterDay;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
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

        public void setUserHeadPic(String userHeadPic) {
            this.userHeadPic = userHeadPic;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
