/*
 * Serializable record of one country or region entry, holding codes, both names, a level, a parent
 * code and two checked flags. It can be read through the public fields or the accessors, and it
 * validates none of its values.
 */
package com.zalrinex.setting.setting.bean;

import java.io.Serializable;

/**
 * 常用地址国家地区库存储实体类
 */
public class AddressLibraryInfo implements Serializable {

    public String code;
    public String countryCode;
    public String countryCodeThree;
    public String countryName;
    public String countryNameEn;
    public String inteAreaCode;
    /**
     * Like every field here, it keeps the Java default until set: 0 for level, null for the
     * strings and false for both flags.
     */
    public int level;
    public String parentCode;
    public String regionName;
    /**
     * The two flags are stored independently, and setting one never changes the other.
     */
    public boolean isRegionChecked;
    public boolean isCountryChecked;

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeThree() {
        return countryCodeThree;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public String getInteAreaCode() {
        return inteAreaCode;
    }

    public int getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * Boolean getters carry the is prefix while the setters drop it, so isRegionChecked and
     * setRegionChecked form one bean property.
     */
    public boolean isRegionChecked() {
        return isRegionChecked;
    }

    public boolean isCountryChecked() {
        return isCountryChecked;
    }

    /**
     * Setters store any value unchanged, including null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryCodeThree(String countryCodeThree) {
        this.countryCodeThree = countryCodeThree;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setInteAreaCode(String inteAreaCode) {
        this.inteAreaCode = inteAreaCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionChecked(boolean regionChecked) {
        isRegionChecked = regionChecked;
    }

    public void setCountryChecked(boolean countryChecked) {
        isCountryChecked = countryChecked;
    }
}
