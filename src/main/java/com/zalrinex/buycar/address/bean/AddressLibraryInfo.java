/*
 * Plain data holder for one address-library entry, carrying country identifiers, a region name, a
 * level, a parent code and two independent selection flags. Every field is public and also has a
 * getter and setter, so callers may use either route to the same value. It implements Serializable
 * with no transient fields, so Java serialization writes all eleven values.
 */
package com.zalrinex.buycar.address.bean;

import java.io.Serializable;

public class AddressLibraryInfo implements Serializable {

    public String code;
    public String countryNameEn;
    public String countryCode;
    public String countryCodeThree;
    public String countryName;
    public String inteAreaCode;
    /**
     * Primitive int, so an entry whose level was never set reads as 0 rather than null, unlike the
     * String fields.
     */
    public int level;
    /**
     * Holds a code string pointing at another entry; nothing in this class checks that it matches
     * any other entry's code.
     */
    public String parentCode;
    public String regionName;
    /**
     * The two checked flags are stored separately, so an entry can be region-checked,
     * country-checked, both or neither.
     */
    public boolean isRegionChecked;
    public boolean isCountryChecked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCodeThree() {
        return countryCodeThree;
    }

    public void setCountryCodeThree(String countryCodeThree) {
        this.countryCodeThree = countryCodeThree;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getInteAreaCode() {
        return inteAreaCode;
    }

    public void setInteAreaCode(String inteAreaCode) {
        this.inteAreaCode = inteAreaCode;
    }

    /**
     * The method shares its name with the field, which Java allows because fields and methods live
     * in separate namespaces; it returns the field.
     */
    public boolean isRegionChecked() {
        return isRegionChecked;
    }

    public void setRegionChecked(boolean regionChecked) {
        isRegionChecked = regionChecked;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isCountryChecked() {
        return isCountryChecked;
    }

    public void setCountryChecked(boolean countryChecked) {
        isCountryChecked = countryChecked;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
