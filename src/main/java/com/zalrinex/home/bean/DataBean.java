/*
 * Serializable activity record: a long id, a name, a picture, and start and end times kept as
 * unparsed strings.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class DataBean implements Serializable {


    /**
     * long, so ids above the int range are held without loss.
     */
    public long activityId;
    public String activityname;
    public String endTime;
    public String pic;
    public String startTime;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * Accessors follow the all-lowercase field, so the property is activityname, not activityName.
     */
    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
