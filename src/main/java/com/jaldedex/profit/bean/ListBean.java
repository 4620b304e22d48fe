/*
 * Holds three award totals for one time slot, all as doubles, plus the slot type as text.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 中介管理的列表
 */
public class ListBean implements Serializable {

    /**
     * These totals are primitives, so a missing total reads as 0.0 rather than null.
     */
    public double sellTotalAward;//购物返现总额(不含自购返现)
    public double serviceTotalAward;//服务费佣金(个人既得奖励+团队提成)
    public double shareTotalAward;//分享佣金总额(含自购返现&查看介绍佣金)
    /**
     * The slot type is a String, so compare it with "1", "2" or "3" rather than as a number; a
     * missing value is null.
     */
    public String timeSlotType;//	时间段类型(1:日,2:月,3:年)

    public double getSellTotalAward() {
        return sellTotalAward;
    }

    public double getServiceTotalAward() {
        return serviceTotalAward;
    }

    public double getShareTotalAward() {
        return shareTotalAward;
    }

    public String getTimeSlotType() {
        return timeSlotType;
    }

    public void setSellTotalAward(double sellTotalAward) {
        this.sellTotalAward = sellTotalAward;
    }

    public void setServiceTotalAward(double serviceTotalAward) {
        this.serviceTotalAward = serviceTotalAward;
    }

    public void setShareTotalAward(double shareTotalAward) {
        this.shareTotalAward = shareTotalAward;
    }

    public void setTimeSlotType(String timeSlotType) {
        this.timeSlotType = timeSlotType;
    }
}
