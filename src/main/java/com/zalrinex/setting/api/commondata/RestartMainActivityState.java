package com.zalrinex.setting.api.commondata;

import java.io.Serializable;

/**
 * Posted on "ReStartMainActivityBus" after the country, language or currency changed.
 */
public class RestartMainActivityState implements Serializable {
    public boolean restart;

    /**
     * Carries only the restart flag, which is read through isRestart.
     */
    public RestartMainActivityState(boolean restart) {
        this.restart = restart;
    }

    public boolean isRestart() {
        return restart;
    }
}
