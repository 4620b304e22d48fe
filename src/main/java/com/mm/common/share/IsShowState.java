/*
 * Serializable wrapper for one visibility flag, set through the constructor; there is no setter,
 * though the field itself is public.
 */
package com.mm.common.share;

import java.io.Serializable;

public class IsShowState implements Serializable {

    public boolean isShow;

    public IsShowState(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

}
