/*
 * Holds four account amounts, all as strings, each described by its own field comment.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

public class ProfitValueBean implements Serializable {
    /**
     * 余额
     */
    public String balance;

    /**
     * 提现总额
     */

    public String cashWithdrawalSum;

    /**
     * 收入总额
     */
    public String incomeSum;

    /**
     * 待发放
     */
    public String unsettledAmount;

    /**
     * Each getter returns the raw text, null when the value was never set, so check it before
     * parsing to a number.
     */
    public String getBalance() {
        return balance;
    }

    public String getCashWithdrawalSum() {
        return cashWithdrawalSum;
    }

    public String getIncomeSum() {
        return incomeSum;
    }

    public String getUnsettledAmount() {
        return unsettledAmount;
    }

    /**
     * The setters store values independently; setting incomeSum or cashWithdrawalSum does not
     * recompute balance.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCashWithdrawalSum(String cashWithdrawalSum) {
        this.cashWithdrawalSum = cashWithdrawalSum;
    }

    public void setIncomeSum(String incomeSum) {
        this.incomeSum = incomeSum;
    }

    public void setUnsettledAmount(String unsettledAmount) {
        this.unsettledAmount = unsettledAmount;
    }
}
