/*
 * Serializable user summary: a numeric uid, a first-order status code, a level code and name, and
 * a countdown end time and current date kept as strings.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class BasicInfoPithy implements Serializable {

    /**
     * long, so ids above the int range are held without loss.
     */
    public long uid;
    /**
     * Plain int code whose values are not defined here; an instance created without setting it
     * holds 0.
     */
    public int firstOrderStatus;
    /**
     * 所属等级编码
     */
    public String levelCode;

    /**
     * 所属等级名称
     */
    public String levelName;
    /**
     * Both time values stay unparsed text, so any countdown math must parse them in a format this
     * class does not define.
     */
    public String countDownEndTime;
    public String nowDate;

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getFirstOrderStatus() {
        return firstOrderStatus;
    }

    public void setFirstOrderStatus(int firstOrderStatus) {
        this.firstOrderStatus = firstOrderStatus;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }
}
