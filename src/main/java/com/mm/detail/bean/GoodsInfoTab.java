/*
 * Plain Serializable holder for three strings (descript, productName and productSubName) with
 * getters and setters. Nothing is validated or derived, so fields that were never set read back as
 * null.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class GoodsInfoTab implements Serializable {

    public String descript;
    public String productName;
    public String productSubName;

    public String getDescript() {
        return descript;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSubName() {
        return productSubName;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSubName(String productSubName) {
        this.productSubName = productSubName;
    }


}
