/*
 * Carries a payment account number and its audit status, the same two field names ProfitBankBean
 * holds among its wider set; auditStatus reads 0 when absent.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

public class ProfitPayAccountBean implements Serializable {

    public int auditStatus;
    public String paymentAccountNo;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getPaymentAccountNo() {
        return paymentAccountNo;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPaymentAccountNo(String paymentAccountNo) {
        this.paymentAccountNo = paymentAccountNo;
    }
}
