/*
 * Pairs a class label string with a checked flag, and the only constructor sets both together.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class ScreenClazzBean implements Serializable {
    public boolean isCheck;
    public String clazz;

    /**
     * No no-arg constructor is declared, so code that builds instances reflectively through one
     * fails. Both values must be supplied here.
     */
    public ScreenClazzBean(boolean isCheck, String clazz) {
        this.isCheck = isCheck;
        this.clazz = clazz;
    }

    public String getClazz() {
        return clazz;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }
}
