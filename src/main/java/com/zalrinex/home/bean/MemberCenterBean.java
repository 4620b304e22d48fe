/*
 * Carries one member's profile, level and growth data as twenty public String fields. Getters
 * return the field unchanged, and each setter assigns its field and returns this. Values can
 * therefore be filled in a chain such as new MemberCenterBean().setUid(u).setLevelName(n). Every
 * value stays a String whether or not it looks numeric, so parsing and null handling fall to the
 * caller.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

/**
 * The setters return MemberCenterBean rather than void, so the standard java.beans Introspector
 * does not recognise them as property write methods. That leaves the public fields as the other
 * way to assign values.
 */
public class MemberCenterBean implements Serializable {

    public String uid;
    public String headUrl;
    public String nickName;
    public String userName;
    /**
     * There are six standardGrowthValueOf fields, one per tier name, but only four userNumOf
     * fields; there is no userNumOfVip or userNumOfMember.
     */
    public String standardGrowthValueOfVip;
    public String standardGrowthValueOfMember;
    public String standardGrowthValueOfPartner;
    public String standardGrowthValueOfServer;
    public String standardGrowthValueOfGolden;
    public String standardGrowthValueOfSpecial;
    public String levelCode;
    public String levelName;
    /**
     * growthValue and levelUpGrowthValue are Strings, so comparing them directly goes by
     * characters, not by size. "900".compareTo("1000") is positive because '9' sorts after '1',
     * even though 900 is smaller. Parse both to numbers before comparing them.
     */
    public String growthValue;
    public String levelUpGrowthValue;
    /**
     * User counts are also text, and an empty or null value is stored as is. Summing them needs
     * explicit parsing with a fallback.
     */
    public String userNumOfPartner;
    public String userNumOfServer;
    public String userNumOfGolden;
    public String userNumOfSpecial;
    /**
     * inviteNum is independent of the four userNumOf fields; nothing here sums them or checks them
     * against each other.
     */
    public String inviteNum;
    public String userCode;

    public String getGrowthValue() {
        return growthValue;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelUpGrowthValue() {
        return levelUpGrowthValue;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStandardGrowthValueOfGolden() {
        return standardGrowthValueOfGolden;
    }

    public String getStandardGrowthValueOfMember() {
        return standardGrowthValueOfMember;
    }

    public String getStandardGrowthValueOfPartner() {
        return standardGrowthValueOfPartner;
    }

    public String getStandardGrowthValueOfServer() {
        return standardGrowthValueOfServer;
    }

    public String getStandardGrowthValueOfSpecial() {
        return standardGrowthValueOfSpecial;
    }

    public String getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumOfGolden() {
        return userNumOfGolden;
    }

    public String getUserNumOfPartner() {
        return userNumOfPartner;
    }

    public String getUserNumOfServer() {
        return userNumOfServer;
    }

    public String getStandardGrowthValueOfVip() {
        return standardGrowthValueOfVip;
    }

    public String getUserNumOfSpecial() {
        return userNumOfSpecial;
    }

    /**
     * Each setter returns this rather than a copy. A chain therefore mutates one shared instance,
     * and any holder of that reference sees the changes.
     */
    public MemberCenterBean setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
        return this;
    }

    public MemberCenterBean setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public MemberCenterBean setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
        return this;
    }

    public MemberCenterBean setLevelCode(String levelCode) {
        this.levelCode = levelCode;
        return this;
    }

    public MemberCenterBean setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public MemberCenterBean setLevelUpGrowthValue(String levelUpGrowthValue) {
        this.levelUpGrowthValue = levelUpGrowthValue;
        return this;
    }

    public MemberCenterBean setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfGolden(String standardGrowthValueOfGolden) {
        this.standardGrowthValueOfGolden = standardGrowthValueOfGolden;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfMember(String standardGrowthValueOfMember) {
        this.standardGrowthValueOfMember = standardGrowthValueOfMember;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfPartner(String standardGrowthValueOfPartner) {
        this.standardGrowthValueOfPartner = standardGrowthValueOfPartner;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfServer(String standardGrowthValueOfServer) {
        this.standardGrowthValueOfServer = standardGrowthValueOfServer;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfSpecial(String standardGrowthValueOfSpecial) {
        this.standardGrowthValueOfSpecial = standardGrowthValueOfSpecial;
        return this;
    }

    public MemberCenterBean setStandardGrowthValueOfVip(String standardGrowthValueOfVip) {
        this.standardGrowthValueOfVip = standardGrowthValueOfVip;
        return this;
    }

    public MemberCenterBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public MemberCenterBean setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public MemberCenterBean setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public MemberCenterBean setUserNumOfGolden(String userNumOfGolden) {
        this.userNumOfGolden = userNumOfGolden;
        return this;
    }

    public MemberCenterBean setUserNumOfPartner(String userNumOfPartner) {
        this.userNumOfPartner = userNumOfPartner;
        return this;
    }

    public MemberCenterBean setUserNumOfServer(String userNumOfServer) {
        this.userNumOfServer = userNumOfServer;
        return this;
    }

    public MemberCenterBean setUserNumOfSpecial(String userNumOfSpecial) {
        this.userNumOfSpecial = userNumOfSpecial;
        return this;
    }

}
