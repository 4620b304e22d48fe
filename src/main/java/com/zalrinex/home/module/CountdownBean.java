/*
 * Carries one on/off flag, cashRewardActivitySwitch, which reads false until set and uses the
 * is-prefix getter form for booleans.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class CountdownBean  implements Serializable {

    public boolean cashRewardActivitySwitch;


    public boolean isCashRewardActivitySwitch() {
        return cashRewardActivitySwitch;
    }

    public void setCashRewardActivitySwitch(boolean cashRewardActivitySwitch) {
        this.cashRewardActivitySwitch = cashRewardActivitySwitch;
    }
}
