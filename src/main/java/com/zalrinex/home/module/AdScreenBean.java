/*
 * Groups two lists of AdScreenItem under the fields android1 and android2; either list is null
 * until set, and nothing here fills, merges or checks them.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class AdScreenBean implements Serializable {

    public List<AdScreenItem> android1;

    public List<AdScreenItem> android2;


    public List<AdScreenItem> getAndroid1() {
        return android1;
    }

    public void setAndroid1(List<AdScreenItem> android1) {
        this.android1 = android1;
    }

    public List<AdScreenItem> getAndroid2() {
        return android2;
    }

    public void setAndroid2(List<AdScreenItem> android2) {
        this.android2 = android2;
    }
}
