/*
 * Describes one level with a name, an int picRes and two rule strings. Setters return this, so a
 * level can be built in one chained expression.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class VipLevelBean implements Serializable {
    public String levelName;
    /**
     * picRes is a primitive int, so it reads 0 until setPicRes is called.
     */
    public int picRes;
    public String ruleServiceShop;

    public String getLevelName() {
        return levelName;
    }

    public int getPicRes() {
        return picRes;
    }

    public String getRuleGrowth() {
        return ruleGrowth;
    }

    public String getRuleServiceShop() {
        return ruleServiceShop;
    }

    /**
     * ruleGrowth is declared after the getters but otherwise behaves like the other public fields.
     */
    public String ruleGrowth;

    public VipLevelBean setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public VipLevelBean setPicRes(int picRes) {
        this.picRes = picRes;
        return this;
    }

    public VipLevelBean setRuleGrowth(String ruleGrowth) {
        this.ruleGrowth = ruleGrowth;
        return this;
    }

    public VipLevelBean setRuleServiceShop(String ruleServiceShop) {
        this.ruleServiceShop = ruleServiceShop;
        return this;
    }

}
