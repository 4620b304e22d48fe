/*
 * Describes a country by its operate code and lists the currencies it offers; both the country and
 * each currency print through toString with a custom string lookup and a fallback to the raw code.
 */
package com.jaldedex.profit.bean;

import android.text.TextUtils;

import com.mm.common.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class ProfitCountryBean implements Serializable {

    /**
     * country : null
     * currencyList : [{"currency":"USD","globalOperateCode":"美元"}]
     * globalOperateCode : 美国
     */

    public String country;
    public String globalOperateCode;
    /**
     * currencyList uses the nested ListBean below, each entry pairing a currency code with its own
     * operate code.
     */
    public List<ListBean> currencyList;

    public String getCountry() {
        return country;
    }

    public List<ListBean> getCurrencyList() {
        return currencyList;
    }

    public String getGlobalOperateCode() {
        return globalOperateCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyList(List<ListBean> currencyList) {
        this.currencyList = currencyList;
    }

    public void setGlobalOperateCode(String globalOperateCode) {
        this.globalOperateCode = globalOperateCode;
    }

    /**
     * Asks CommonUtil.INSTANCE.getStringOfCustom for the code's custom text and returns it when it
     * is non-empty; when that lookup gives null or an empty string, TextUtils.isEmpty sends back
     * globalOperateCode itself. The lookup runs twice on the non-empty path.
     */
    @Override
    public String toString() {
        return TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(globalOperateCode)) ? globalOperateCode :CommonUtil.INSTANCE.getStringOfCustom(globalOperateCode);
    }

    public static class ListBean implements Serializable {


        /**
         * currency : USD
         * globalOperateCode : 美元
         */

        public String currency;
        public String globalOperateCode;

        public String getCurrency() {
            return currency;
        }

        public String getGlobalOperateCode() {
            return globalOperateCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setGlobalOperateCode(String globalOperateCode) {
            this.globalOperateCode = globalOperateCode;
        }

        /**
         * Same lookup and fallback as the outer toString, applied to the currency's operate code.
         */
        @Override
        public String toString() {
            return TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(globalOperateCode)) ? globalOperateCode :CommonUtil.INSTANCE.getStringOfCustom(globalOperateCode);
        }
    }
}
