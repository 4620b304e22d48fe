/*
 * Holds one time value as the string received.
 */
package com.mm.usercenter.api.commondata;

import java.io.Serializable;

/**
 * Server time from /core/web/hotBot/queryTime.
 */
public class SystemTimeResult implements Serializable {
    public String time;

    public String getTime() {
        return time;
    }
}
