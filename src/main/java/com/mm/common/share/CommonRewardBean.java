/*
 * Serializable holder for reward figures: a currency code, a gold coin amount, counts of invited
 * fans and red packets, and two withdrawal amounts, each with a plain getter and setter.
 */
package com.mm.common.share;

import java.io.Serializable;

public class CommonRewardBean implements Serializable {

    public String currency;//货币代码
    /**
     * goldCoin is a double, so fractional coin values are kept, with ordinary floating-point
     * rounding.
     */
    public double goldCoin;//金币
    public int hasInvitedFans;//已邀请粉丝数
    public int redPacketCount;//红包数量
    /**
     * Unlike goldCoin, both withdrawal amounts stay strings, so formatting and currency handling
     * belong to the caller.
     */
    public String withdrawAmount;
    public String withdrawableAmount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(double goldCoin) {
        this.goldCoin = goldCoin;
    }

    public int getHasInvitedFans() {
        return hasInvitedFans;
    }

    public void setHasInvitedFans(int hasInvitedFans) {
        this.hasInvitedFans = hasInvitedFans;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public void setWithdrawableAmount(String withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }
}
