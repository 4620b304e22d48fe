/*
 * Serializable data holder for an app-version check result, filled by Gson. Three fields take
 * their values from JSON keys with other names: releaseTime goes to apkUploadTime, fileSize to
 * apkSize and strongerVersion to apkForcedVersion. The fields are public and also wrapped by plain
 * getters and setters, so either form of access reads the same value.
 */
package com.mm.veldeno.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 版本更新数据
 */
public class VersionResultBean implements Serializable {

    /**
     * 版本名称
     */
    public String version;
    /**
     * 版本号
     */
    public int currentApkVersion;
    /**
     * 下载地址
     */
    public String url;
    /**
     * 类型
     */
    public int type;
    /**
     * 描述
     */
    public String content;
    /**
     * 更新时间
     */
    @SerializedName("releaseTime")
    public String apkUploadTime;
    /**
     * 更新大小
     */
    @SerializedName("fileSize")
    public String apkSize;
    /**
     * 客户端类型
     */
    public long clientType;

    /**
     * 强制升级版本
     */
    @SerializedName("strongerVersion")
    public String apkForcedVersion;

    //是否需要强制升级
    public int forcedUpdate;

    /**
     * Like the other int fields, this stays 0 when the JSON omits the key.
     */
    public int isNotice;

    /**
     * Returns the value read from the strongerVersion key, or null if that key was absent.
     */
    public String getApkForcedVersion() {
        return apkForcedVersion;
    }

    public void setApkForcedVersion(String apkForcedVersion) {
        this.apkForcedVersion = apkForcedVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCurrentApkVersion() {
        return currentApkVersion;
    }

    public void setCurrentApkVersion(int currentApkVersion) {
        this.currentApkVersion = currentApkVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApkUploadTime() {
        return apkUploadTime;
    }

    public void setApkUploadTime(String apkUploadTime) {
        this.apkUploadTime = apkUploadTime;
    }

    /**
     * The size is kept as the string the server sends, not as a parsed number.
     */
    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    /**
     * clientType is a long while type and forcedUpdate are ints, so its JSON number may exceed the
     * int range.
     */
    public long getClientType() {
        return clientType;
    }

    public void setClientType(long clientType) {
        this.clientType = clientType;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }
}
