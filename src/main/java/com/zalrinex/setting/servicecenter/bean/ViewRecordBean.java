/*
 * Carries a browsing-history page whose rows mix server fields with screen state that
 * ViewRecordActivity writes on every load.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the browsing history. showTime, timeVisible and viewVisible are set by the screen (day
 * headers of the list); checked marks rows picked for deletion.
 */
public class ViewRecordBean implements Serializable {
    public int total;
    public List<Records> records;

    public int getTotal() {
        return total;
    }

    public List<Records> getRecords() {
        return records;
    }

    public static class Records implements Serializable {
        /**
         * id identifies the history entry itself and is what the delete button sends; itemId
         * points at the goods.
         */
        public String id;
        public String itemId;
        public String skuName;
        public String pictureUrl;
        public String skuPrice;
        public String currencyCode;
        public String browseTime;
        /**
         * Day key: ViewRecordActivity.load sets it to the first ten characters of browseTime, or
         * the whole string when it is shorter.
         */
        public String showTime;
        /**
         * True on the first row of a run of rows that share one day, so the day header is drawn
         * there.
         */
        public boolean timeVisible;
        /**
         * True on the last row of such a run, including the final row of the list.
         */
        public boolean viewVisible;
        /**
         * Read by the delete button to collect the ids to remove.
         */
        public boolean checked;

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getBrowseTime() {
            return browseTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public boolean isTimeVisible() {
            return timeVisible;
        }

        public boolean isViewVisible() {
            return viewVisible;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
