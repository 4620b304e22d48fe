/*
 * Groups entries into three lists, yesterday, today and tomorrow, beside a time string. Any list
 * left unset reads null, not empty.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;
import java.util.List;

public class LimitTableListBean implements Serializable{

    public String time;
    public List<LimitTableBean> yesterday;
    public List<LimitTableBean> today;
    public List<LimitTableBean> tomorrow;

    public String getTime() {
        return time;
    }

    public List<LimitTableBean> getToday() {
        return today;
    }

    /**
     * The getter and setter for the tomorrow field are spelled getTomorowday and setTomorowday, so
     * accessor-based tools see a property named tomorowday.
     */
    public List<LimitTableBean> getTomorowday() {
        return tomorrow;
    }

    public List<LimitTableBean> getYesterday() {
        return yesterday;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToday(List<LimitTableBean> today) {
        this.today = today;
    }

    public void setTomorowday(List<LimitTableBean> tomorowday) {
        this.tomorrow = tomorowday;
    }

    public void setYesterday(List<LimitTableBean> yesterday) {
        this.yesterday = yesterday;
    }
}
