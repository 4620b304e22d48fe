/*
 * Describes one coupon-center advertisement: a thumbnail, a display window given by start and end
 * time strings, an isShow flag held as an int, and a link. The link pairs a type string with a
 * nested record of ids, a level and a url. Every level implements Serializable, so the whole
 * object graph can be serialized together.
 */
package com.mm.usercenter.coupon.model;

import java.io.Serializable;

public class CouponCenterAdBean implements Serializable {

    /**
     * The accessors for this field are named getALink and setALink.
     */
    public ALinkBean aLink;
    public String endTime;
    /**
     * Integer flag; no values are interpreted in this class.
     */
    public int isShow;
    public String startTime;
    public String thumbnail;

    public ALinkBean getALink() {
        return aLink;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setALink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public static class ALinkBean implements Serializable {

        public DataBean data;
        public String type;

        public DataBean getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Separate from CouponBean.DataBean despite sharing the simple name; referring to it as
         * ALinkBean.DataBean keeps the two apart.
         */
        public static class DataBean implements Serializable {

            public String dailyId;
            public String id;
            public String level;
            public String url;

            public String getDailyId() {
                return dailyId;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getUrl() {
                return url;
            }

            public void setDailyId(String dailyId) {
                this.dailyId = dailyId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
