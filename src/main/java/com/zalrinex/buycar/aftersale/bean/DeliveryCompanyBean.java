/*
 * Serializable holder for the logistics companies in a server response. list stays null when the
 * response carries none, since nothing initialises it.
 */
package com.zalrinex.buycar.aftersale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of logisticsWeb/logistics/queryLogisticsCompany: the logistics companies found.
 */
public class DeliveryCompanyBean implements Serializable {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each entry pairs a company's display name with its code. Both are plain strings.
     */
    public static class ListBean implements Serializable {
        public String logisticsCompanyName;
        public String logisticsCompanyCode;

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsCompanyCode() {
            return logisticsCompanyCode;
        }
    }
}
