/*
 * Holds one language as a code and a display name, read through getters.
 */
package com.zalrinex.setting.api.commondata;

import java.io.Serializable;

/**
 * Language offered by a country entry.
 */
public class LanguageItem implements Serializable {
    public String langCode;
    public String langName;

    public String getLangCode() {
        return langCode;
    }

    public String getLangName() {
        return langName;
    }
}
