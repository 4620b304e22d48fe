/*
 * Carries a small user record, made up of an image URL, counters and identity fields, as public
 * state plus getters and setters that only return or assign. Every field except headUrl and uid is
 * Object, so readers must cast.
 */
package com.zalrinex.setting.setting.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the fields, and changing
 * them breaks reading bytes written earlier.
 */
public class UploadPicBean implements Serializable {

    public Object browsingSkuNum;
    public Object favouriteSkuNum;
    public Object growthValue;
    /**
     * headUrl is the only String field here and uid the only primitive; uid reads 0 when unset.
     */
    public String headUrl;
    /**
     * levelCode is Object here but int in ProfileBean, so copying between them needs a cast or
     * conversion.
     */
    public Object levelCode;
    public Object levelName;
    public Object mobile;
    public Object nickName;
    public long uid;
    public Object userCode;
    public Object userName;

    public Object getBrowsingSkuNum() {
        return browsingSkuNum;
    }

    public void setBrowsingSkuNum(Object browsingSkuNum) {
        this.browsingSkuNum = browsingSkuNum;
    }

    public Object getFavouriteSkuNum() {
        return favouriteSkuNum;
    }

    public void setFavouriteSkuNum(Object favouriteSkuNum) {
        this.favouriteSkuNum = favouriteSkuNum;
    }

    public Object getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Object growthValue) {
        this.growthValue = growthValue;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Object getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(Object levelCode) {
        this.levelCode = levelCode;
    }

    public Object getLevelName() {
        return levelName;
    }

    public void setLevelName(Object levelName) {
        this.levelName = levelName;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Object getUserCode() {
        return userCode;
    }

    public void setUserCode(Object userCode) {
        this.userCode = userCode;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
