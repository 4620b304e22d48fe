/*
 * Holds a paged response: code and msg, then a ResultBean with total, pageSize, pageNum, pages and
 * that page's list of user records. There are no setters, so values are written through the public
 * fields and read through either the fields or the getters.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;
import java.util.List;

public class SearchListByKeyUserInfo implements Serializable {

    public String code;
    public String msg;
    public ResultBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getData() {
        return data;
    }

    public static class ResultBean implements Serializable {

        /**
         * All four paging counters are ints that read 0 when unset, so an absent value and zero
         * look the same. The class does not check that they agree with each other or with the list
         * size.
         */
        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Nested inside ResultBean, so its full name is
         * SearchListByKeyUserInfo.ResultBean.DataBean; it differs from
         * SearchByKeyUserInfo.DataBean by also carrying country.
         */
        public static class DataBean implements Serializable {

            public String birthday;
            public int sex;
            public String nickName;
            public String mobile;
            public String email;
            public String userName;
            public String userId;
            public String weChatId;
            public String headUrl;
            public String country;

            public String getCountry() {
                return country;
            }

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

            public String getWeChatId() {
                return weChatId;
            }

            public String getHeadUrl() {
                return headUrl;
            }


        }
    }
}
