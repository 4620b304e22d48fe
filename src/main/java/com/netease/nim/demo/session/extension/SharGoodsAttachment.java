/*
 * Custom chat attachment for a shared goods item, carried as a flat JSON object with the same ten
 * keys as SharArticalAttachment. packData and parseData use the KEY_ constants in both directions,
 * so a key changed in one must change in the other. It differs from the article attachment in its
 * fixed superclass type of 101 and in starting AppType at 6 rather than 0.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 商品分享自定义消息
 */

public class SharGoodsAttachment extends CustomAttachment {
    // type 对应 CustomAttachmentType 的相应类型
    public int messageType = 101;
    //标题
    public String title;
    //副标题
    public String subTitle;
    //图片地址 、商品图片url
    public String imageURL;
    // APP 图标
    public String AppIcon;
    // App 名称
    public String AppName;
    //消息分享成功后的操作
    public String operationType;
    //商品SPUID 或文章ID
    public String ID;
    //商品 SKUID
    public String skuID;
    //商品分享APP类型
    public int  AppType = 6;

    /**
     * Registers type 101 with CustomAttachment; this stays the same even if setMessageType or
     * parseData later changes messageType.
     */
    public SharGoodsAttachment() {
        super(101);
    }


    /**
     * Wire keys for packData and parseData; changing a value stops payloads built with the old
     * name from being read.
     */
    public static final String KEY_title = "title";
    public static final String KEY_subTitle = "subTitle";
    public static final String KEY_imageURL = "imageURL";
    public static final String KEY_AppIcon = "AppIcon";
    public static final String KEY_AppName = "AppName";
    public static final String KEY_operationType = "operationType";
    public static final String KEY_ID = "ID";
    public static final String KEY_skuID = "skuID";
    public static final String KEY_AppType = "AppType";
    public static final String KEY_messageType = "messageType";

    @Override
    public JSONObject packData() {
        // Each field is put under its key, nulls included, so the object holds all ten keys.
        JSONObject data = new JSONObject();
        data.put(KEY_ID, ID);
        data.put(KEY_title, title);
        data.put(KEY_skuID, skuID);
        // AppType is packed as it stands: 6 unless setAppType or parseData changed it.
        data.put(KEY_AppType, AppType);
        data.put(KEY_subTitle, subTitle);
        data.put(KEY_imageURL, imageURL);
        data.put(KEY_AppIcon, AppIcon);
        data.put(KEY_AppName, AppName);
        data.put(KEY_operationType, operationType);
        data.put(KEY_messageType, messageType);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing string keys come back as null from getString.
        title = data.getString(KEY_title);
        ID = data.getString(KEY_ID);
        skuID = data.getString(KEY_skuID);
        // getIntValue gives 0 for a missing key, so parsing a payload without AppType replaces the
        // default 6 with 0.
        AppType = data.getIntValue(KEY_AppType);
        subTitle = data.getString(KEY_subTitle);
        imageURL = data.getString(KEY_imageURL);
        AppIcon = data.getString(KEY_AppIcon);
        AppName = data.getString(KEY_AppName);
        operationType = data.getString(KEY_operationType);
        // Likewise, a payload without messageType leaves it at 0 instead of 101.
        messageType = data.getIntValue(KEY_messageType);

    }

    public String getAppIcon() {
        return AppIcon;
    }

    public String getAppName() {
        return AppName;
    }

    public int getAppType() {
        return AppType;
    }

    public String getID() {
        return ID;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getSkuID() {
        return skuID;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAppIcon(String appIcon) {
        AppIcon = appIcon;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * Affects only the packed messageType value, not the type given to the superclass.
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setSkuID(String skuID) {
        this.skuID = skuID;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Debug text only; the message content itself comes from packData.
     */
    @Override
    public String toString() {
        return "SharGoodsAttachment{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", imageURL='" + imageURL + '\'' +
                ", AppIcon='" + AppIcon + '\'' +
                ", AppName='" + AppName + '\'' +
                ", operationType='" + operationType + '\'' +
                ", ID='" + ID + '\'' +
                ", skuID='" + skuID + '\'' +
                ", AppType=" + AppType +
                ", messageType='" + messageType + '\'' +
                '}';
    }
}
