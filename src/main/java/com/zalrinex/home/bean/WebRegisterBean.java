/*
 * Carries two String values, goldCoin and goldToken, with plain accessors and no validation.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class WebRegisterBean implements Serializable {

    public String goldCoin;
    public String goldToken;

    public String getGoldCoin() {
        return goldCoin;
    }

    public String getGoldToken() {
        return goldToken;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGoldToken(String goldToken) {
        this.goldToken = goldToken;
    }

}
