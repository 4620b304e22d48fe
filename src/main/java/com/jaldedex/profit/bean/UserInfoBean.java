/*
 * Holds a user's profile along with the site, country, currency, language and member level that
 * come with it. Every field is public and has a getter, and every setter returns this so calls can
 * be chained, such as new UserInfoBean().setUid(id).setSiteId(site). Values are stored as given
 * with no checks.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 带入登录商户,国家资料
 */
public class UserInfoBean implements Serializable {

    /**
     * uid : 客户id
     * userCode : 用户
     * siteId : 站点id
     * shipToCountryCode : 发货国家代码
     * shipToCountryName : 发货国家名称
     * currency : 货币
     * currencyCode : 货币代码
     * levelCode : 会员等级编码
     * levelName : 会员等级名称
     * languageCode : 语言代码
     * language : 语言文案
     * siteName : 站点名称
     * siteCode : 站点编码
     * countryCode : 国家代码
     * countryName : 国家名称
     * userName : 用户名
     * nickName : 昵称
     * email : 邮箱
     * sex : 性别
     * birthday : 生日
     * headUrl : 头像url
     * base64Img : 头像base64格式
     */

    public String uid;
    /**
     * uid and userCode are separate fields; setting one leaves the other unchanged.
     */
    public String userCode;
    public String siteId;
    /**
     * shipToCountryCode and shipToCountryName are kept apart from countryCode and countryName, so
     * the two pairs can differ.
     */
    public String shipToCountryCode;
    public String shipToCountryName;
    /**
     * currency and currencyCode are set independently; nothing here keeps them consistent.
     */
    public String currency;
    public String currencyCode;
    public String levelCode;
    public String levelName;
    public String languageCode;
    public String language;
    public String siteName;
    public String siteCode;
    public String countryCode;
    public String countryName;
    public String userName;
    public String nickName;

    /**
     * email is stored as given; no format check happens here.
     */
    public String email;
    /**
     * sex is an int, so an unset value reads 0 with no separate null state; its codes are not
     * defined here.
     */
    public int sex;
    public String birthday;
    public String headUrl;
    /**
     * base64Img holds the avatar as one whole encoded string, which can be large; it sits beside
     * headUrl, and neither field is filled from the other.
     */
    public String base64Img;

    /**
     * The getters return fields as stored, without defaults, so any unset String reads null.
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

    /**
     * nickName and userName are separate fields; neither falls back to the other when empty.
     */
    public String getNickName() {
        return nickName;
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
     * Returning this instead of void means the standard java.beans Introspector does not treat
     * these methods as property setters; code that writes the public fields directly is not
     * affected.
     */
    public UserInfoBean setBase64Img(String base64Img) {
        this.base64Img = base64Img;
        return this;
    }

    public UserInfoBean setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserInfoBean setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UserInfoBean setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public UserInfoBean setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public UserInfoBean setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public UserInfoBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserInfoBean setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public UserInfoBean setLanguage(String language) {
        this.language = language;
        return this;
    }

    public UserInfoBean setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public UserInfoBean setLevelCode(String levelCode) {
        this.levelCode = levelCode;
        return this;
    }

    public UserInfoBean setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public UserInfoBean setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * Takes an int like the field, so a chain can mix types, for example setSex(1).setEmail(mail).
     */
    public UserInfoBean setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public UserInfoBean setShipToCountryCode(String shipToCountryCode) {
        this.shipToCountryCode = shipToCountryCode;
        return this;
    }

    public UserInfoBean setShipToCountryName(String shipToCountryName) {
        this.shipToCountryName = shipToCountryName;
        return this;
    }

    public UserInfoBean setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public UserInfoBean setSiteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public UserInfoBean setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    public UserInfoBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public UserInfoBean setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    /**
     * Each setter returns the same instance, so a chain ending here yields the object it started
     * from.
     */
    public UserInfoBean setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
