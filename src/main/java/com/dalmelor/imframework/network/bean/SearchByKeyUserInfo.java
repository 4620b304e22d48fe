/*
 * Holds a response with a code, a msg and a single user record in DataBean. Apart from setUserId,
 * only getters exist, so all other values are written through the public fields.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;

public class SearchByKeyUserInfo implements Serializable {

    public String code;
    public String msg;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Has the same user fields as SearchListByKeyUserInfo.ResultBean.DataBean except country, but
     * the two are separate types and cannot be passed for each other.
     */
    public static class DataBean implements Serializable {

        public String birthday;
        /**
         * An int that defaults to 0 when unset.
         */
        public int sex;
        public String nickName;
        public String mobile;
        public String email;
        public String userName;
        public String userId;
        public String weChatId;
        public String headUrl;


        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWeChatId() {
            return weChatId;
        }

        public String getHeadUrl() {
            return headUrl;
        }


    }
}
