/*
 * Holds one user's profile as a serializable bean whose public fields are read directly or through
 * getters, and filled through setters that each return the same instance so calls can be chained,
 * as in new UserInfo().setUid(a).setUserName(b). No setter checks or converts its argument, so
 * null and empty strings are stored as given. Any field never set stays null, except sex, which
 * stays 0. Implementing Serializable lets an instance travel in an Intent extra or Bundle and be
 * read back with getSerializable.
 */
package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and a copy serialized before the change then fails to read back
 * with InvalidClassException.
 */
public class UserInfo implements Serializable {
    public String base64Img;
    public String birthday;
    public String countryCode;
    public String countryName;
    public String currency;
    public String currencyCode;
    public String email;
    public String headUrl;
    public String language;
    public String languageCode;
    public String levelCode;
    public String levelName;
    public String nickName;
    public String paymentEmail;
    /**
     * The only primitive field, so an unset value reads as 0 rather than null and cannot be told
     * apart from an explicit setSex(0).
     */
    public int sex;
    /**
     * Kept apart from countryCode, so the ship-to country can differ from the user's own country;
     * setting one never changes the other.
     */
    public String shipToCountryCode;
    public String shipToCountryName;
    public String siteCode;
    public String siteId;
    public String siteName;
    public String uid;
    public String userCode;
    public String userName;

    /**
     * Getters return the field as stored, with no copy or default, so a field never set comes back
     * null.
     */
    public String getBase64Img() {
        return base64Img;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPaymentEmail() {
        return paymentEmail;
    }

    public int getSex() {
        return sex;
    }

    public String getShipToCountryCode() {
        return shipToCountryCode;
    }

    public String getShipToCountryName() {
        return shipToCountryName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Each setter assigns without validation and returns this; setters for different fields can be
     * chained in any order, and calling one twice keeps the last value.
     */
    public UserInfo setBase64Img(String base64Img) {
        this.base64Img = base64Img;
        return this;
    }

    public UserInfo setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserInfo setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UserInfo setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public UserInfo setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public UserInfo setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public UserInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserInfo setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public UserInfo setLanguage(String language) {
        this.language = language;
        return this;
    }

    public UserInfo setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public UserInfo setLevelCode(String levelCode) {
        this.levelCode = levelCode;
        return this;
    }

    public UserInfo setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public UserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserInfo setPaymentEmail(String paymentEmail) {
        this.paymentEmail = paymentEmail;
        return this;
    }

    public UserInfo setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public UserInfo setShipToCountryCode(String shipToCountryCode) {
        this.shipToCountryCode = shipToCountryCode;
        return this;
    }

    public UserInfo setShipToCountryName(String shipToCountryName) {
        this.shipToCountryName = shipToCountryName;
        return this;
    }

    public UserInfo setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public UserInfo setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public UserInfo setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    public UserInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public UserInfo setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public UserInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
