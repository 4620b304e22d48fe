/*
 * Holds a response with a code, a msg and a list of friend entries. Only getters exist, so values
 * are written through the public fields. getData returns the stored list itself, so changes made
 * to it show in this object.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;
import java.util.List;

public class FriendsInfo implements Serializable{

    public String code;
    public String msg;
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public String alias;
        public String nickName;
        public String headImg;
        /**
         * Kept as a String, not a boolean, so any check on it is a text comparison.
         */
        public String biDirection;
        public String country;
        public String friendId;
        public String createTime;

        public String getAlias() {
            return alias;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCountry() {
            return country;
        }

        public String getFriendId() {
            return friendId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBiDirection() {
            return biDirection;
        }
    }
}
