package com.zalrinex.setting.api.commondata;

import java.io.Serializable;

/**
 * Line-price switch of the current store; status is saved per store code (1 shows the line price).
 */
public class VirtualFlag implements Serializable {
    /**
     * Compare against 1; status is an int, not a boolean.
     */
    public int status;

    public int getStatus() {
        return status;
    }
}
