/*
 * Serializable pair of a tab name and a boxed selection flag.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class GoodsAttributeItem  implements Serializable {
    public String tableName;
    /**
     * Starts as null rather than false, so unboxing getSelected() before a value is set throws
     * NullPointerException.
     */
    public Boolean isSelected;// 是否选中 ture：选中；false：未选中

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTableName() {
        return tableName;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
