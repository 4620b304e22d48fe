/*
 * Serializable shape of one parcel in the logistics reply. The parcel list screen shows these
 * objects, and the tracking screen picks one and copies its logisticsDatas into its timeline.
 * Every field is public and is null when the reply omits it.
 */
package com.zalrinex.buycar.logistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One parcel of logisticsWeb/logistics/queryLogisticsInfo: carrier, tracking number, its goods and
 * its tracking entries, newest first.
 */
public class LogistcsInformatioResult implements Serializable {
    public String orderNo;
    public String logisticsCompanyName;
    public String logisticsCompanyCode;
    /**
     * Goods in this parcel; each entry keeps only a picture url.
     */
    public List<SkuDatasBean> skuDatas;
    public List<LogisticsDatasBean> logisticsDatas;

    public String getOrderNo() {
        return orderNo;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getLogisticsCompanyCode() {
        return logisticsCompanyCode;
    }

    public List<SkuDatasBean> getSkuDatas() {
        return skuDatas;
    }

    public List<LogisticsDatasBean> getLogisticsDatas() {
        return logisticsDatas;
    }

    public static class SkuDatasBean implements Serializable {
        public String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }

    /**
     * One tracking entry holding its text, place and time exactly as sent; the time string is not
     * parsed here.
     */
    public static class LogisticsDatasBean implements Serializable {
        public String context;
        public String region;
        public String time;

        public String getContext() {
            return context;
        }

        public String getRegion() {
            return region;
        }

        public String getTime() {
            return time;
        }
    }
}
