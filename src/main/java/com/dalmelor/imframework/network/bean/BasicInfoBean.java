/*
 * Holds a response made of a code string, a msg string and a nested DataBean. The DataBean carries
 * one user's profile, its recommendUser and upperUser contact fields, and its flags and time
 * values. Every field is public and also has a getter and setter, so callers can use either path
 * and both see the same value. Both classes implement Serializable, so a whole instance, including
 * data, can go through Java serialization. Neither class declares serialVersionUID, so changing
 * the fields changes the computed version, and older serialized copies can then no longer be read.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;

public class BasicInfoBean implements Serializable {

    /**
     * Neither code nor msg is checked or interpreted in this class; they are plain holders set
     * through setters or direct field access.
     */
    public String code;
    /**
     * Null until set; getData returns it as is, so callers must check for null before reading the
     * profile.
     */
    public DataBean data;
    public String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without an outer BasicInfoBean. It must stay Serializable:
     * writing an outer object whose data is non-null serializes this one too, and would otherwise
     * fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Belongs to the same profile as the fields declared below it; its setter returns void,
         * unlike the chaining setters further down.
         */
        public String base64Img;

        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }

        /**
         * Kept as a String, not a number or date, so any parsing or comparison of this time is
         * left to callers.
         */
        public String currentSystemTime;
        /**
         * This field and the other int fields (firstLogin, firstOrderSell, levelCode, mobileHide,
         * passwordResetFlag, timeLimitConfig) default to 0, so an unset value reads the same as an
         * explicit 0.
         */
        public int daysLimitFlag;
        public String email;
        public String firstShopTime;
        public int firstLogin;
        public int firstOrderSell;
        public String headUrl;
        public int levelCode;
        public String levelName;
        public String mobile;
        public int mobileHide;
        public String nickName;
        public int passwordResetFlag;
        /**
         * The recommendUser fields here and the upperUser fields further down form two parallel
         * groups of the same kinds of value: code, head URL, id, level code, mobile, name, nick
         * name and one more id, each kept as a String.
         */
        public String recommendUserCode;
        public String recommendUserHeadUrl;
        public String recommendUserId;
        /**
         * Unlike levelCode, which is an int, the recommendUser and upperUser level codes are
         * Strings, so they cannot be compared with levelCode without a conversion.
         */
        public String recommendUserLevelCode;
        public String recommendUserMobile;
        public String recommendUserName;
        public String recommendUserNickName;
        public String recommendUserWeChatId;
        public int timeLimitConfig;
        public String uid;
        public String upperUserCode;
        public String upperUserHeadUrl;
        public String upperUserId;
        public String upperUserLevelCode;
        public String upperUserMobile;
        public String upperUserName;
        public String upperUserNickName;
        public String upperUserWeChatId;
        public String userCode;
        public String userName;
        public String weChatId;

        /**
         * Returns this so calls can chain, as in new
         * DataBean().setCurrentSystemTime(t).setDaysLimitFlag(1). Only setCurrentSystemTime,
         * setDaysLimitFlag, setFirstBeingShopTime, setFirstOrderSell and setTimeLimitConfig chain;
         * every other setter returns void.
         */
        public DataBean setCurrentSystemTime(String currentSystemTime) {
            this.currentSystemTime = currentSystemTime;
            return this;
        }

        public DataBean setDaysLimitFlag(int daysLimitFlag) {
            this.daysLimitFlag = daysLimitFlag;
            return this;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Writes the firstShopTime field despite the longer method name; getFirstBeingShopTime
         * reads the same field.
         */
        public DataBean setFirstBeingShopTime(String firstShopTime) {
            this.firstShopTime = firstShopTime;
            return this;
        }

        /**
         * Returns void, so it may end a chain of the chaining setters, but nothing can be chained
         * after it.
         */
        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public DataBean setFirstOrderSell(int firstOrderSell) {
            this.firstOrderSell = firstOrderSell;
            return this;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setLevelCode(int levelCode) {
            this.levelCode = levelCode;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileHide(int mobileHide) {
            this.mobileHide = mobileHide;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPasswordResetFlag(int passwordResetFlag) {
            this.passwordResetFlag = passwordResetFlag;
        }

        public void setRecommendUserCode(String recommendUserCode) {
            this.recommendUserCode = recommendUserCode;
        }

        public void setRecommendUserHeadUrl(String recommendUserHeadUrl) {
            this.recommendUserHeadUrl = recommendUserHeadUrl;
        }

        public void setRecommendUserId(String recommendUserId) {
            this.recommendUserId = recommendUserId;
        }

        public void setRecommendUserLevelCode(String recommendUserLevelCode) {
            this.recommendUserLevelCode = recommendUserLevelCode;
        }

        public void setRecommendUserMobile(String recommendUserMobile) {
            this.recommendUserMobile = recommendUserMobile;
        }

        public void setRecommendUserName(String recommendUserName) {
            this.recommendUserName = recommendUserName;
        }

        public void setRecommendUserNickName(String recommendUserNickName) {
            this.recommendUserNickName = recommendUserNickName;
        }

        public void setRecommendUserWeChatId(String recommendUserWeChatId) {
            this.recommendUserWeChatId = recommendUserWeChatId;
        }

        public DataBean setTimeLimitConfig(int timeLimitConfig) {
            this.timeLimitConfig = timeLimitConfig;
            return this;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpperUserCode(String upperUserCode) {
            this.upperUserCode = upperUserCode;
        }

        public void setUpperUserHeadUrl(String upperUserHeadUrl) {
            this.upperUserHeadUrl = upperUserHeadUrl;
        }

        public void setUpperUserId(String upperUserId) {
            this.upperUserId = upperUserId;
        }

        public void setUpperUserLevelCode(String upperUserLevelCode) {
            this.upperUserLevelCode = upperUserLevelCode;
        }

        public void setUpperUserMobile(String upperUserMobile) {
            this.upperUserMobile = upperUserMobile;
        }

        public void setUpperUserName(String upperUserName) {
            this.upperUserName = upperUserName;
        }

        public void setUpperUserNickName(String upperUserNickName) {
            this.upperUserNickName = upperUserNickName;
        }

        public void setUpperUserWeChatId(String upperUserWeChatId) {
            this.upperUserWeChatId = upperUserWeChatId;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeChatId(String weChatId) {
            this.weChatId = weChatId;
        }

        /**
         * Getters return the stored reference or value with no defaulting, so unset String fields
         * come back as null.
         */
        public String getBase64Img() {
            return base64Img;
        }

        public String getCurrentSystemTime() {
            return currentSystemTime;
        }

        public int getDaysLimitFlag() {
            return daysLimitFlag;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Reads firstShopTime, the field written by setFirstBeingShopTime.
         */
        public String getFirstBeingShopTime() {
            return firstShopTime;
        }

        public int getFirstLogin() {
            return firstLogin;
        }

        public int getFirstOrderSell() {
            return firstOrderSell;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getLevelCode() {
            return levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMobileHide() {
            return mobileHide;
        }

        public String getNickName() {
            return nickName;
        }

        public int getPasswordResetFlag() {
            return passwordResetFlag;
        }

        public String getRecommendUserCode() {
            return recommendUserCode;
        }

        public String getRecommendUserHeadUrl() {
            return recommendUserHeadUrl;
        }

        public String getRecommendUserId() {
            return recommendUserId;
        }

        public String getRecommendUserLevelCode() {
            return recommendUserLevelCode;
        }

        public String getRecommendUserMobile() {
            return recommendUserMobile;
        }

        public String getRecommendUserName() {
            return recommendUserName;
        }

        public String getRecommendUserNickName() {
            return recommendUserNickName;
        }

        public String getRecommendUserWeChatId() {
            return recommendUserWeChatId;
        }

        public int getTimeLimitConfig() {
            return timeLimitConfig;
        }

        public String getUid() {
            return uid;
        }

        public String getUpperUserCode() {
            return upperUserCode;
        }

        public String getUpperUserHeadUrl() {
            return upperUserHeadUrl;
        }

        public String getUpperUserId() {
            return upperUserId;
        }

        public String getUpperUserLevelCode() {
            return upperUserLevelCode;
        }

        public String getUpperUserMobile() {
            return upperUserMobile;
        }

        public String getUpperUserName() {
            return upperUserName;
        }

        public String getUpperUserNickName() {
            return upperUserNickName;
        }

        public String getUpperUserWeChatId() {
            return upperUserWeChatId;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getWeChatId() {
            return weChatId;
        }
    }
}
