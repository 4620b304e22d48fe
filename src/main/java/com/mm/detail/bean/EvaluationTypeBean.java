/*
 * Serializable description of one evaluation filter tab: its name, a boxed count, a type code and
 * a selection flag that starts false.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class EvaluationTypeBean implements Serializable {
    public String tableName;
    /**
     * Boxed Long, so an absent count stays null, and unboxing it at a caller throws
     * NullPointerException.
     */
    public Long tableNumber;
    public int tableType;
    public boolean isSelected = false;

    public String getTableName() {
        return tableName;
    }

    public Long getTableNumber() {
        return tableNumber;
    }

    public int getTableType() {
        return tableType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableNumber(Long tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }
}
