/*
 * Wraps a single registration link one level down inside paramMap, matching a nested payload
 * shape.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 账户档案的类
 */
public class ProfitAccountBean implements Serializable {

    public ParamMapBean paramMap;

    /**
     * Reading the link takes getParamMap().getRegistrationLink(), and paramMap is null until set,
     * so check it first.
     */
    public ParamMapBean getParamMap() {
        return paramMap;
    }

    public void setParamMap(ParamMapBean paramMap) {
        this.paramMap = paramMap;
    }

    public static class ParamMapBean implements Serializable {

        public String registrationLink;

        public String getRegistrationLink() {
            return registrationLink;
        }

        public void setRegistrationLink(String registrationLink) {
            this.registrationLink = registrationLink;
        }
    }
}
