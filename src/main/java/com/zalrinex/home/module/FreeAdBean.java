/*
 * Holds two rows of AdItemBean, lineFirst and lineSecond, plus a boolean through flag. The flag
 * reads false until set, and neither list is filled or checked here.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class FreeAdBean implements Serializable {

    /**
     * A primitive boolean, so an unset flag and an explicit false look the same.
     */
    public boolean through;
    public List<AdItemBean> lineFirst;
    public List<AdItemBean> lineSecond;

    public boolean isThrough() {
        return through;
    }

    public void setThrough(boolean through) {
        this.through = through;
    }

    public List<AdItemBean> getLineFirst() {
        return lineFirst;
    }

    public void setLineFirst(List<AdItemBean> lineFirst) {
        this.lineFirst = lineFirst;
    }

    public List<AdItemBean> getLineSecond() {
        return lineSecond;
    }

    public void setLineSecond(List<AdItemBean> lineSecond) {
        this.lineSecond = lineSecond;
    }
}
