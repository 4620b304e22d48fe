/*
 * Holds a list of contacts, each a DataBean whose nickNamePy key is derived once in the
 * constructor from a separate source string. The key gets a '#' prefix whenever the derived value
 * is not all capital letters A to Z. The other fields are plain public values with getters and
 * setters. setNickName and setNickNamePy each change only their own field and never recompute the
 * other.
 */
package com.dalmelor.imframework.network.bean;

import app.common.log.util.DebugLog;
import app.util.PinyinUtils;

import java.io.Serializable;
import java.util.List;

public class FriendsContactInfo implements Serializable {
    public List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean implements Serializable {

        /**
         * nickPy feeds the key, while nickName is stored as given, so the two arguments can
         * differ. If getInitialLetter yields "ZS" the key stays "ZS"; if it yields "3" the key
         * becomes "#3". This is the only constructor, so every instance needs both strings.
         */
        public DataBean(String nickPy, String nickName) {
            this.nickName = nickName;
            this.nickNamePy = PinyinUtils.getInitialLetter(nickPy);
            DebugLog.print("nickNamePy", nickNamePy);
            // matches must cover the whole string, so a result such as "A1" also gets the prefix
            // and becomes "#A1", and an empty result becomes "#".
            if (!nickNamePy.matches("[A-Z]+")) {
                this.nickNamePy = "#" + nickNamePy;
                DebugLog.print("nickNamePy", nickNamePy);
            }

        }

        public String conName;
        public String countryCode;
        public String createTime;
        public String email;
        public String headUrl;
        public String mobile;
        public String nickName;
        public String type;
        public String userId;
        public String nickNamePy;//名字拼音
        /**
         * Plain flag, false until setClick(true); nothing in this class reads it.
         */
        public boolean isClick;

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * getHeadImg and setHeadImg read and write the headUrl field under a headImg name.
         */
        public String getHeadImg() {
            return headUrl;
        }

        public void setHeadImg(String headImg) {
            this.headUrl = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickNamePy() {
            return nickNamePy;
        }

        public void setNickNamePy(String nickNamePy) {
            this.nickNamePy = nickNamePy;
        }
    }

}
