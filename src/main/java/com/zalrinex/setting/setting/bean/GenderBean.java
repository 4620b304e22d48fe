/*
 * Pairs an int index with a gender label.
 */
package com.zalrinex.setting.setting.bean;

import java.io.Serializable;

public class GenderBean implements Serializable {

    public int index;
    public String sex;

    public GenderBean(int index, String sex) {
        this.index = index;
        this.sex = sex;
    }


    public int getIndex() {
        return index;
    }

    public String getSex() {
        return sex;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returning sex makes anything that renders the object via toString show the label; a null sex
     * returns null.
     */
    @Override
    public String toString() {
        return sex;
    }
}
