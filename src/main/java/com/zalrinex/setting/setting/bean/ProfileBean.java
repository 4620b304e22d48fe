/*
 * Holds one user's profile record as plain mutable state. Every field is public and also has a
 * matching getter and setter, so a read or write through either path reaches the same storage. No
 * method does more than return or assign its field, so nothing is validated, converted or derived
 * here, and calls can come in any order. Many fields are typed Object, so their getters return
 * whatever value was stored and callers must check its type before casting. Implementing
 * Serializable lets instances go through Java serialization, provided every non-null field value
 * is itself serializable.
 */
package com.zalrinex.setting.setting.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping any field changes it, and bytes written under the old shape then
 * fail to read back with InvalidClassException. With no explicit constructor, the implicit one
 * leaves the int fields and the long at zero and every reference field null until a setter or
 * direct assignment fills them.
 */
public class ProfileBean implements Serializable {

    /**
     * A primitive int cannot be null, so an unset value and an explicit zero look the same to
     * getAppFirstLogin; the same holds for every int field below.
     */
    public int appFirstLogin;
    /**
     * The string is stored as given; the class never checks or decodes its content, so an empty or
     * malformed value is kept as it is.
     */
    public String base64Img;
    /**
     * Object typing lets any value be stored here, such as a String, a number or a map. If this or
     * any other field holds a non-serializable object, writing the whole bean throws
     * NotSerializableException.
     */
    public Object birthday;
    public Object birthdayInfoNotice;
    public int changeCheck;
    /**
     * countryCode is Object while countryName is String, so the two fields need different handling
     * when read: only countryName can be used as text without a cast.
     */
    public Object countryCode;
    public String countryName;
    public Object currency;
    /**
     * currencyCode is String while currency above is Object; they are independent fields, and
     * setting one leaves the other untouched.
     */
    public String currencyCode;
    public Object currentSystemTime;
    public Object daysLimitFlag;
    /**
     * No format check is made on email; setEmail accepts any string, empty or null.
     */
    public String email;
    /**
     * enableChange and changeCheck are separate ints with no link between them in this class, and
     * any integer, negative included, is stored.
     */
    public int enableChange;
    public int firstLogin;
    public Object firstOrderSell;
    public Object firstShopTime;
    public Object growthValue;
    public String headUrl;
    public Object inviteNum;
    public Object iosShow;
    public Object language;
    public String languageCode;
    /**
     * levelCode is an int here but an Object in UploadPicBean, so copying it between the two beans
     * needs a conversion rather than a plain assignment.
     */
    public int levelCode;
    public String levelName;
    public Object levelUpGrowthValue;
    /**
     * mobile is a String while mobileHide below is an Object; the class keeps no relation between
     * the two.
     */
    public String mobile;
    public Object mobileHide;
    public String nickName;
    public int passwordResetFlag;
    public String recommendUserCode;
    public String recommendUserEmail;
    public Object recommendUserHeadUrl;
    public Object recommendUserId;
    public Object recommendUserLevelCode;
    public Object recommendUserMobile;
    public String recommendUserName;
    public Object recommendUserNickName;
    public Object recommendUserWeChatId;
    /**
     * sex is a raw int with no range enforced, so any value passed to setSex is kept.
     */
    public int sex;
    public Object shipToCountryCode;
    public Object shipToCountryName;
    public Object siteCode;
    /**
     * siteId is an int while siteCode and siteName are Object; an unset siteId reads as 0, never
     * null.
     */
    public int siteId;
    public Object siteName;
    public String socialMediaNo;
    /**
     * socialMediaStatus is an int that sits beside the String fields socialMediaNo and
     * socialMediaType; nothing here keeps the three consistent.
     */
    public int socialMediaStatus;
    public String socialMediaType;
    /**
     * The six standardGrowthValueOf fields are each Object with independent setters; this class
     * never compares them with growthValue or levelUpGrowthValue.
     */
    public Object standardGrowthValueOfGolden;
    public Object standardGrowthValueOfMember;
    public Object standardGrowthValueOfPartner;
    public Object standardGrowthValueOfServer;
    public Object standardGrowthValueOfSpecial;
    public Object standardGrowthValueOfVip;
    /**
     * straightUpUserId and straightUserId are distinct String fields, so setting one leaves the
     * other unchanged. Neither setter updates straightUserIsChange.
     */
    public String straightUpUserId;
    public String straightUserId;
    public int straightUserIsChange;
    public Object timeLimitConfig;
    /**
     * uid is the only long field; it defaults to 0 when never assigned, since a primitive cannot
     * hold null.
     */
    public long uid;
    /**
     * All eight upperUser fields are Object, unlike the recommendUser group, where the code, email
     * and name fields are String.
     */
    public Object upperUserCode;
    public Object upperUserHeadUrl;
    public Object upperUserId;
    public Object upperUserLevelCode;
    public Object upperUserMobile;
    public Object upperUserName;
    public Object upperUserNickName;
    public Object upperUserWeChatId;
    public String userCode;
    public String userName;
    /**
     * The four userNumOf counters are Object, so a numeric value must be cast, for example to
     * Number, before any arithmetic.
     */
    public Object userNumOfGolden;
    public Object userNumOfPartner;
    public Object userNumOfServer;
    public Object userNumOfSpecial;
    public Object weChatId;

    /**
     * The field is public, so a caller that reads it directly gets the same value this method
     * returns.
     */
    public int getAppFirstLogin() {
        return appFirstLogin;
    }

    /**
     * The value is assigned with no check, and a later direct write to the public field overwrites
     * it just as another setter call would.
     */
    public void setAppFirstLogin(int appFirstLogin) {
        this.appFirstLogin = appFirstLogin;
    }

    /**
     * The stored reference is returned itself, not a copy; String is immutable, so the caller
     * cannot change the stored value through it.
     */
    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    /**
     * The stored reference is returned as is; if it points to a mutable object, the caller and
     * this bean share it, so changes made through the returned reference show up here.
     */
    public Object getBirthday() {
        return birthday;
    }

    /**
     * The caller's reference is kept without copying, so mutating that object afterwards also
     * changes what getBirthday returns.
     */
    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getBirthdayInfoNotice() {
        return birthdayInfoNotice;
    }

    public void setBirthdayInfoNotice(Object birthdayInfoNotice) {
        this.birthdayInfoNotice = birthdayInfoNotice;
    }

    public int getChangeCheck() {
        return changeCheck;
    }

    /**
     * Any int is accepted, zero and negative values included.
     */
    public void setChangeCheck(int changeCheck) {
        this.changeCheck = changeCheck;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Returns null until setCurrentSystemTime is called; the bean never fills this field from a
     * clock itself.
     */
    public Object getCurrentSystemTime() {
        return currentSystemTime;
    }

    public void setCurrentSystemTime(Object currentSystemTime) {
        this.currentSystemTime = currentSystemTime;
    }

    public Object getDaysLimitFlag() {
        return daysLimitFlag;
    }

    public void setDaysLimitFlag(Object daysLimitFlag) {
        this.daysLimitFlag = daysLimitFlag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getEnableChange() {
        return enableChange;
    }

    public void setEnableChange(int enableChange) {
        this.enableChange = enableChange;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Object getFirstOrderSell() {
        return firstOrderSell;
    }

    public void setFirstOrderSell(Object firstOrderSell) {
        this.firstOrderSell = firstOrderSell;
    }

    public Object getFirstShopTime() {
        return firstShopTime;
    }

    public void setFirstShopTime(Object firstShopTime) {
        this.firstShopTime = firstShopTime;
    }

    public Object getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Object growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * UploadPicBean has a field with the same name and String type, but the two beans share no
     * storage, so updating one leaves the other stale until it is copied across.
     */
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Object getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(Object inviteNum) {
        this.inviteNum = inviteNum;
    }

    public Object getIosShow() {
        return iosShow;
    }

    public void setIosShow(Object iosShow) {
        this.iosShow = iosShow;
    }

    public Object getLanguage() {
        return language;
    }

    public void setLanguage(Object language) {
        this.language = language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Returns 0 if the field was never set, which cannot be told apart from a real stored 0.
     */
    public int getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Object getLevelUpGrowthValue() {
        return levelUpGrowthValue;
    }

    public void setLevelUpGrowthValue(Object levelUpGrowthValue) {
        this.levelUpGrowthValue = levelUpGrowthValue;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getMobileHide() {
        return mobileHide;
    }

    public void setMobileHide(Object mobileHide) {
        this.mobileHide = mobileHide;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The value comes back exactly as stored; the class gives no meaning to particular numbers.
     */
    public int getPasswordResetFlag() {
        return passwordResetFlag;
    }

    public void setPasswordResetFlag(int passwordResetFlag) {
        this.passwordResetFlag = passwordResetFlag;
    }

    public String getRecommendUserCode() {
        return recommendUserCode;
    }

    public void setRecommendUserCode(String recommendUserCode) {
        this.recommendUserCode = recommendUserCode;
    }

    public String getRecommendUserEmail() {
        return recommendUserEmail;
    }

    public void setRecommendUserEmail(String recommendUserEmail) {
        this.recommendUserEmail = recommendUserEmail;
    }

    public Object getRecommendUserHeadUrl() {
        return recommendUserHeadUrl;
    }

    public void setRecommendUserHeadUrl(Object recommendUserHeadUrl) {
        this.recommendUserHeadUrl = recommendUserHeadUrl;
    }

    public Object getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(Object recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public Object getRecommendUserLevelCode() {
        return recommendUserLevelCode;
    }

    public void setRecommendUserLevelCode(Object recommendUserLevelCode) {
        this.recommendUserLevelCode = recommendUserLevelCode;
    }

    public Object getRecommendUserMobile() {
        return recommendUserMobile;
    }

    public void setRecommendUserMobile(Object recommendUserMobile) {
        this.recommendUserMobile = recommendUserMobile;
    }

    public String getRecommendUserName() {
        return recommendUserName;
    }

    public void setRecommendUserName(String recommendUserName) {
        this.recommendUserName = recommendUserName;
    }

    public Object getRecommendUserNickName() {
        return recommendUserNickName;
    }

    public void setRecommendUserNickName(Object recommendUserNickName) {
        this.recommendUserNickName = recommendUserNickName;
    }

    public Object getRecommendUserWeChatId() {
        return recommendUserWeChatId;
    }

    public void setRecommendUserWeChatId(Object recommendUserWeChatId) {
        this.recommendUserWeChatId = recommendUserWeChatId;
    }

    /**
     * Returns the raw int; deciding what each number means is left to the caller.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getShipToCountryCode() {
        return shipToCountryCode;
    }

    public void setShipToCountryCode(Object shipToCountryCode) {
        this.shipToCountryCode = shipToCountryCode;
    }

    public Object getShipToCountryName() {
        return shipToCountryName;
    }

    public void setShipToCountryName(Object shipToCountryName) {
        this.shipToCountryName = shipToCountryName;
    }

    public Object getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(Object siteCode) {
        this.siteCode = siteCode;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public Object getSiteName() {
        return siteName;
    }

    public void setSiteName(Object siteName) {
        this.siteName = siteName;
    }

    public String getSocialMediaNo() {
        return socialMediaNo;
    }

    public void setSocialMediaNo(String socialMediaNo) {
        this.socialMediaNo = socialMediaNo;
    }

    public int getSocialMediaStatus() {
        return socialMediaStatus;
    }

    public void setSocialMediaStatus(int socialMediaStatus) {
        this.socialMediaStatus = socialMediaStatus;
    }

    public String getSocialMediaType() {
        return socialMediaType;
    }

    public void setSocialMediaType(String socialMediaType) {
        this.socialMediaType = socialMediaType;
    }

    public Object getStandardGrowthValueOfGolden() {
        return standardGrowthValueOfGolden;
    }

    public void setStandardGrowthValueOfGolden(Object standardGrowthValueOfGolden) {
        this.standardGrowthValueOfGolden = standardGrowthValueOfGolden;
    }

    public Object getStandardGrowthValueOfMember() {
        return standardGrowthValueOfMember;
    }

    public void setStandardGrowthValueOfMember(Object standardGrowthValueOfMember) {
        this.standardGrowthValueOfMember = standardGrowthValueOfMember;
    }

    public Object getStandardGrowthValueOfPartner() {
        return standardGrowthValueOfPartner;
    }

    public void setStandardGrowthValueOfPartner(Object standardGrowthValueOfPartner) {
        this.standardGrowthValueOfPartner = standardGrowthValueOfPartner;
    }

    public Object getStandardGrowthValueOfServer() {
        return standardGrowthValueOfServer;
    }

    public void setStandardGrowthValueOfServer(Object standardGrowthValueOfServer) {
        this.standardGrowthValueOfServer = standardGrowthValueOfServer;
    }

    public Object getStandardGrowthValueOfSpecial() {
        return standardGrowthValueOfSpecial;
    }

    public void setStandardGrowthValueOfSpecial(Object standardGrowthValueOfSpecial) {
        this.standardGrowthValueOfSpecial = standardGrowthValueOfSpecial;
    }

    public Object getStandardGrowthValueOfVip() {
        return standardGrowthValueOfVip;
    }

    public void setStandardGrowthValueOfVip(Object standardGrowthValueOfVip) {
        this.standardGrowthValueOfVip = standardGrowthValueOfVip;
    }

    public String getStraightUpUserId() {
        return straightUpUserId;
    }

    public void setStraightUpUserId(String straightUpUserId) {
        this.straightUpUserId = straightUpUserId;
    }

    public String getStraightUserId() {
        return straightUserId;
    }

    public void setStraightUserId(String straightUserId) {
        this.straightUserId = straightUserId;
    }

    public int getStraightUserIsChange() {
        return straightUserIsChange;
    }

    public void setStraightUserIsChange(int straightUserIsChange) {
        this.straightUserIsChange = straightUserIsChange;
    }

    public Object getTimeLimitConfig() {
        return timeLimitConfig;
    }

    public void setTimeLimitConfig(Object timeLimitConfig) {
        this.timeLimitConfig = timeLimitConfig;
    }

    /**
     * Returns 0 when the bean was built without a uid being assigned.
     */
    public long getUid() {
        return uid;
    }

    /**
     * Accepts any long, zero and negative values included.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public Object getUpperUserCode() {
        return upperUserCode;
    }

    public void setUpperUserCode(Object upperUserCode) {
        this.upperUserCode = upperUserCode;
    }

    public Object getUpperUserHeadUrl() {
        return upperUserHeadUrl;
    }

    public void setUpperUserHeadUrl(Object upperUserHeadUrl) {
        this.upperUserHeadUrl = upperUserHeadUrl;
    }

    public Object getUpperUserId() {
        return upperUserId;
    }

    public void setUpperUserId(Object upperUserId) {
        this.upperUserId = upperUserId;
    }

    public Object getUpperUserLevelCode() {
        return upperUserLevelCode;
    }

    public void setUpperUserLevelCode(Object upperUserLevelCode) {
        this.upperUserLevelCode = upperUserLevelCode;
    }

    public Object getUpperUserMobile() {
        return upperUserMobile;
    }

    public void setUpperUserMobile(Object upperUserMobile) {
        this.upperUserMobile = upperUserMobile;
    }

    public Object getUpperUserName() {
        return upperUserName;
    }

    public void setUpperUserName(Object upperUserName) {
        this.upperUserName = upperUserName;
    }

    public Object getUpperUserNickName() {
        return upperUserNickName;
    }

    public void setUpperUserNickName(Object upperUserNickName) {
        this.upperUserNickName = upperUserNickName;
    }

    public Object getUpperUserWeChatId() {
        return upperUserWeChatId;
    }

    public void setUpperUserWeChatId(Object upperUserWeChatId) {
        this.upperUserWeChatId = upperUserWeChatId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getUserNumOfGolden() {
        return userNumOfGolden;
    }

    public void setUserNumOfGolden(Object userNumOfGolden) {
        this.userNumOfGolden = userNumOfGolden;
    }

    public Object getUserNumOfPartner() {
        return userNumOfPartner;
    }

    public void setUserNumOfPartner(Object userNumOfPartner) {
        this.userNumOfPartner = userNumOfPartner;
    }

    public Object getUserNumOfServer() {
        return userNumOfServer;
    }

    public void setUserNumOfServer(Object userNumOfServer) {
        this.userNumOfServer = userNumOfServer;
    }

    public Object getUserNumOfSpecial() {
        return userNumOfSpecial;
    }

    public void setUserNumOfSpecial(Object userNumOfSpecial) {
        this.userNumOfSpecial = userNumOfSpecial;
    }

    public Object getWeChatId() {
        return weChatId;
    }

    /**
     * Any Object, null included, is stored; storing null makes getWeChatId return null again.
     */
    public void setWeChatId(Object weChatId) {
        this.weChatId = weChatId;
    }
}
