/*
 * Holds one user's profile: identity, contact, country, currency, language, level, site and
 * ship-to country values, plus base64Img. Each field is public and has a getter and a setter. Each
 * setter returns this, so a value can be built in one expression, such as new
 * UserInfoBean().setUid(u).setNickName(n). With no serialVersionUID declared, adding or removing
 * fields changes the computed serialization version, and older serialized copies no longer read.
 */
package com.mm.usercenter.mine.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String birthday;
    public String countryCode;
    public String countryName;
    public String currency;
    public String currencyCode;
    public String email;
    public String headUrl;
    public String language;
    public String languageCode;
    /**
     * levelCode is a String here, while BasicInfoBean.DataBean keeps its levelCode as an int, so
     * copying between them needs a conversion.
     */
    public String levelCode;
    public String levelName;
    public String nickName;
    /**
     * The only int field, so an unset sex reads 0 rather than null; every other field starts as
     * null.
     */
    public int sex;
    /**
     * The ship-to country pair is kept apart from countryCode and countryName, so the two pairs
     * can hold different countries.
     */
    public String shipToCountryCode;
    public String shipToCountryName;
    public String siteCode;
    public String siteId;
    public String siteName;
    public String uid;
    public String userCode;
    /**
     * The setter stores whatever String it is given, including null, with no check on its content.
     */
    public String base64Img;

    public String getBase64Img() {
        return base64Img;
    }

    public UserInfoBean setBase64Img(String base64Img) {
        this.base64Img = base64Img;
        return this;
    }

    /**
     * Declared after the base64Img methods but is an ordinary field like the rest; its position
     * does not affect its getter or setter.
     */
    public String userName;

    public String getBirthday() {
        return birthday;
    }

    public UserInfoBean setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public UserInfoBean setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public UserInfoBean setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public UserInfoBean setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public UserInfoBean setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserInfoBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public UserInfoBean setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public UserInfoBean setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public UserInfoBean setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public UserInfoBean setLevelCode(String levelCode) {
        this.levelCode = levelCode;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    public UserInfoBean setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public UserInfoBean setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Chaining works across any mix of setters, for example setSex(1).setEmail(e), because every
     * setter returns the same instance rather than a copy.
     */
    public UserInfoBean setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getShipToCountryCode() {
        return shipToCountryCode;
    }

    public UserInfoBean setShipToCountryCode(String shipToCountryCode) {
        this.shipToCountryCode = shipToCountryCode;
        return this;
    }

    public String getShipToCountryName() {
        return shipToCountryName;
    }

    public UserInfoBean setShipToCountryName(String shipToCountryName) {
        this.shipToCountryName = shipToCountryName;
        return this;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public UserInfoBean setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public String getSiteId() {
        return siteId;
    }

    public UserInfoBean setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public String getSiteName() {
        return siteName;
    }

    public UserInfoBean setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public UserInfoBean setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserInfoBean setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
