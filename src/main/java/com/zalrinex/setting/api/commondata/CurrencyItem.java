/*
 * Holds one currency as a code, a display name and a symbol. The fields are public and have
 * getters but no setters.
 */
package com.zalrinex.setting.api.commondata;

import java.io.Serializable;

/**
 * Currency offered by a country entry.
 */
public class CurrencyItem implements Serializable {
    public String currencyCode;
    public String currencyName;
    public String currencySymbols;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySymbols() {
        return currencySymbols;
    }
}
