/*
 * Serializable holder for one message string, contentMsg1, read and written through a plain getter
 * and setter.
 */
package com.zalrinex.buycar.bean;

import java.io.Serializable;

public class DialogMessageCallBack implements Serializable {
    public String contentMsg1;

    public String getContentMsg1() {
        return contentMsg1;
    }

    public void setContentMsg1(String contentMsg1) {
        this.contentMsg1 = contentMsg1;
    }
}
