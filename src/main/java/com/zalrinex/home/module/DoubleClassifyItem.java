/*
 * Pairs two ClassifyItem entries, an upper and a lower one, as public fields with accessors;
 * either may be null, and nothing here links the two.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class DoubleClassifyItem  implements Serializable {

    public ClassifyItem upClassifyItem;
    public ClassifyItem downClassifyItem;

    public ClassifyItem getUpClassifyItem() {
        return upClassifyItem;
    }

    public void setUpClassifyItem(ClassifyItem upClassifyItem) {
        this.upClassifyItem = upClassifyItem;
    }

    public ClassifyItem getDownClassifyItem() {
        return downClassifyItem;
    }

    public void setDownClassifyItem(ClassifyItem downClassifyItem) {
        this.downClassifyItem = downClassifyItem;
    }





}
