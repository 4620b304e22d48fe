/*
 * Reads the channel, user and device ids and an optional upload token from a JSON object into
 * public fields. isValid then decides whether the result is usable.
 */
package com.netease.nrtc.engine.impl;

import com.netease.yunxin.nos.sdk.NosToken;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * Session data parsed from the "logtrace" object, including an upload token.
 */
public class LogTraceInfo {
    /**
     * Stays null unless parse finds a tokenInfo object.
     */
    public NosToken token;
    public long channelId;
    public long userId;
    public String deviceId;


    public NosToken getToken() {
        return token;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isValid() {
        // Valid only with a non-zero channel and a token present.
        return channelId != 0 && token != null;
    }

    public static LogTraceInfo parse(JSONObject jsonObject) {
        try {
            LogTraceInfo ret = new LogTraceInfo();

            // opt accessors give defaults for missing fields, so absent cid or uid become 0.
            ret.channelId = jsonObject.optLong("cid");
            ret.userId = jsonObject.optLong("uid");
            // optString gives an empty string for a missing deviceid, not null.
            ret.deviceId = jsonObject.optString("deviceid");

            // Without "tokenInfo" the token stays null and isValid returns false.
            JSONObject tokenInfo = jsonObject.optJSONObject("tokenInfo");
            if (tokenInfo != null) {
                NosToken token = new NosToken();
                // A missing bucket or token becomes an empty string. The token is still attached,
                // so isValid can return true with empty token values.
                token.setBucket(tokenInfo.optString("bucket"));
                token.setToken(tokenInfo.optString("token"));
                // The object name arrives URL encoded and is decoded before use.
                token.setObjectName(URLDecoder.decode(tokenInfo.optString("objectName")));
                // optInt gives 0 when expireAt is missing or is not a number.
                token.setExpire(tokenInfo.optInt("expireAt"));
                ret.token = token;
            }
            return ret;
        } catch (Exception e) {
            // The stack trace is printed and control falls through to the null return below.
            e.printStackTrace();
        }
        // Any parse failure returns null instead of throwing.
        return null;
    }

}
