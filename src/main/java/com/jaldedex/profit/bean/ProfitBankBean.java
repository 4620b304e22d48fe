/*
 * Holds the details of one bank or payment account together with its audit state, applicant
 * identity and operator trail. Text fields are Strings, codes and flags are ints that read 0 when
 * absent, and a number of fields are typed Object, so they carry whatever value was stored without
 * a fixed type. Each field has a plain getter and setter with no checks or conversion.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 查看银行卡详情
 */
public class ProfitBankBean implements Serializable {

    public String address;
    public String applyTime;
    public int auditStatus;//审核状态: 0-草稿,1-待审核, 2-审核不通过,3-审核通过
    public int auditType;//审核类型
    public String bank;
    /**
     * bankBranch, bankBranchCode, bankImageUrl and bankLocation are Object, so callers cast or
     * call toString and must handle null.
     */
    public Object bankBranch;
    public Object bankBranchCode;
    public String bankCode;//银行代码
    public Object bankImageUrl;
    public Object bankLocation;
    public String birthDate;//出生日期
    /**
     * businessAccountNo and paymentAccountId share the same inline label but are separate fields,
     * set and read independently.
     */
    public String businessAccountNo;//账户ID
    public String businessCode;//业务编码
    public Object businessLicense;//营业执照
    public String certificationName;//认证名称
    public Object companyName;//公司名称
    public Object country;//国家
    /**
     * currency is free text; no code list or format is enforced by this class.
     */
    public String currency;//货币
    /**
     * documentType is the numeric code and documentTypeValue its text; the setters update each on
     * its own, so a change to one does not touch the other.
     */
    public int documentType;
    public String documentTypeValue;
    public String idCard;
    public Object mobileNumber;//电话号码
    public String moneyNo;//资金编号
    /**
     * noticeFlag, paymentAccountType and status are ints too, so an omitted value cannot be told
     * apart from an explicit 0.
     */
    public int noticeFlag;//通知标识
    public String operationTime;//操作时间
    public String operatorId;//操作人ID
    public String operatorName;//操作人名称
    public String paymentAccountId;//账户ID
    public String paymentAccountNo;//账户编号
    public int paymentAccountType;//账户类型
    public Object remark;
    public Object routing;//路由
    /**
     * status is a separate field from auditStatus; this class does not derive either from the
     * other.
     */
    public int status;
    /**
     * swiftCode and bankCode are plain text with no format check here.
     */
    public String swiftCode;
    public Object uploadDocuments;

    public String getAddress() {
        return address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * An account whose status was never set reads 0 here, the first code in the auditStatus list,
     * so 0 alone does not show that a draft was actually saved.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public int getAuditType() {
        return auditType;
    }

    public String getBank() {
        return bank;
    }

    /**
     * Returns Object, so the static type says nothing about the value; check instanceof or convert
     * with String.valueOf before showing it.
     */
    public Object getBankBranch() {
        return bankBranch;
    }

    public Object getBankBranchCode() {
        return bankBranchCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public Object getBankImageUrl() {
        return bankImageUrl;
    }

    public Object getBankLocation() {
        return bankLocation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBusinessAccountNo() {
        return businessAccountNo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Object getBusinessLicense() {
        return businessLicense;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public Object getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeValue() {
        return documentTypeValue;
    }

    public String getIdCard() {
        return idCard;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPaymentAccountId() {
        return paymentAccountId;
    }

    public String getPaymentAccountNo() {
        return paymentAccountNo;
    }

    public int getPaymentAccountType() {
        return paymentAccountType;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getRouting() {
        return routing;
    }

    public int getStatus() {
        return status;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    /**
     * uploadDocuments is untyped, so its shape is whatever the assigning code put there; inspect
     * the runtime type before iterating or casting.
     */
    public Object getUploadDocuments() {
        return uploadDocuments;
    }

    /**
     * setAddress and the other String setters store the argument as given, so null or empty text
     * is kept.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Object setters accept any value, including one of a different type than was stored before,
     * with no check.
     */
    public void setBankBranch(Object bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankBranchCode(Object bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankImageUrl(Object bankImageUrl) {
        this.bankImageUrl = bankImageUrl;
    }

    public void setBankLocation(Object bankLocation) {
        this.bankLocation = bankLocation;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBusinessAccountNo(String businessAccountNo) {
        this.businessAccountNo = businessAccountNo;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessLicense(Object businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCertificationName(String certificationName) {
        this.certificationName = certificationName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeValue(String documentTypeValue) {
        this.documentTypeValue = documentTypeValue;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * mobileNumber is also Object, unlike the String idCard and address, so format it explicitly
     * before display.
     */
    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMoneyNo(String moneyNo) {
        this.moneyNo = moneyNo;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPaymentAccountId(String paymentAccountId) {
        this.paymentAccountId = paymentAccountId;
    }

    public void setPaymentAccountNo(String paymentAccountNo) {
        this.paymentAccountNo = paymentAccountNo;
    }

    public void setPaymentAccountType(int paymentAccountType) {
        this.paymentAccountType = paymentAccountType;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRouting(Object routing) {
        this.routing = routing;
    }

    /**
     * Setting status leaves auditStatus and auditType unchanged; update each field the caller
     * means to change.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setUploadDocuments(Object uploadDocuments) {
        this.uploadDocuments = uploadDocuments;
    }
}
