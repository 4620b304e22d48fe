/*
 * Serializable record for one country or region entry. It carries codes, an English and a default
 * name, an integer level, a parent code and two selection flags. Every field is public and also
 * has a plain getter and setter, so direct access and the accessors read and write the same state.
 * Nothing is validated or derived.
 */
package com.mm.usercenter.login.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class AddressLibraryInfo implements Serializable {
    public String code;
    public String countryCode;
    public String countryCodeThree;
    public String countryName;
    public String countryNameEn;
    public String inteAreaCode;
    /**
     * Primitive, so an entry built without a level reads as 0 rather than null.
     */
    public int level;
    public String parentCode;
    public String regionName;
    /**
     * Both flags start false and are independent of each other. The getters reuse the field names,
     * so isCountryChecked() returns isCountryChecked, while the setters drop the "is" prefix.
     */
    public boolean isCountryChecked, isRegionChecked;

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

    public boolean isCountryChecked() {
        return isCountryChecked;
    }

    public boolean isRegionChecked() {
        return isRegionChecked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryChecked(boolean countryChecked) {
        isCountryChecked = countryChecked;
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

    public void setRegionChecked(boolean regionChecked) {
        isRegionChecked = regionChecked;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
