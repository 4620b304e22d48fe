package com.zalrinex.buycar.order.bean;

import java.io.Serializable;

/**
 * One row of the order filter screen: its name, whether it is the current choice, and whether it
 * can be chosen (heading rows show no checkbox).
 */
public class OrderFiltrateListInfo implements Serializable {
    public String name;
    /**
     * Marks this row as the current choice.
     */
    public boolean selected;
    /**
     * False for heading rows, which show no checkbox.
     */
    public boolean showCheckBox;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }
}
