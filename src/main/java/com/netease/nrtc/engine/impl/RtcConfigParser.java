/*
 * Turns a room-join JSON reply into an RtcConfig, plus a result code, a description and a
 * recording flag. The String constructor parses a full reply right away. The no-argument
 * constructor leaves defaults, so parseResult can later refresh only the code and server
 * addresses. Both paths read the top-level code first. Any code other than 200 only fills desc and
 * leaves config as it was, while 200 requires the fields read below. Address lists are stored in
 * config only when non-empty, so an empty array keeps the earlier value.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.yunxin.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcConfigParser {
    /**
     * 成员变量
     */
    public RtcConfig config = new RtcConfig();
    public boolean recordEnabled = false;
    public int code;
    public String desc = "";

    /**
     * Null or empty input is refused before any parsing; malformed JSON or a missing required key
     * surfaces as a JSONException from parseResponse.
     */
    public RtcConfigParser(String buffer) throws Exception{
        if(StringUtils.isEmpty(buffer)) {
            throw new IllegalArgumentException("config json is empty!");
        }
        parseResponse(buffer);
    }

    public RtcConfigParser() {
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    public RtcConfig getConfig(){
        return config;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    /**
     * parse the JSON string and fill config
     */
    private void parseResponse(String buffer) throws Exception {
        JSONObject jsonObj = new JSONObject(buffer);
        // getInt throws if code is absent or not a number, so a reply without a code fails the
        // whole parse.
        this.code = jsonObj.getInt("code");
        if (this.code != 200) {
            if (!jsonObj.isNull("desc")) {
                this.desc = jsonObj.getString("desc");
            }
        } else {
            // source is optional and falls back to 0, but cid, token and ips use the throwing
            // getters, so a 200 reply missing any of them aborts the constructor.
            this.config.appKeyChannel = jsonObj.optInt("source", 0);
            this.config.channel = jsonObj.getLong("cid");
            // The token string becomes bytes through String.getBytes, which uses the platform
            // default charset.
            this.config.encryptToken = jsonObj.getString("token").getBytes();
            JSONObject ipsObj = jsonObj.getJSONObject("ips");
            parseAddresses(ipsObj);
            // 解析其他信息
            // 解析config
            if (!jsonObj.isNull("config")) {
                // config is optional; isNull is true both for a missing key and for an explicit
                // JSON null.
                JSONObject recordObj = jsonObj.getJSONObject("config");
                parseExtraConfig(recordObj);
            }
        }
    }

    /**
     * parse the code and the server addresses of a result response
     */
    public void parseResult(String buffer) throws Exception{
        // Same code and desc handling as parseResponse, but on 200 only the ips block is read, so
        // channel, token and the extra settings stay untouched.
        JSONObject jsonObj = new JSONObject(buffer);
        this.code = jsonObj.getInt("code");
        if (this.code != 200) {
            if(!jsonObj.isNull("desc")) {
                this.desc = jsonObj.getString("desc");
            }
        }else {
            final JSONObject ipsObj = jsonObj.getJSONObject("ips");
            parseAddresses(ipsObj);
        }
    }


    /**
     * 解析地址
     */
    private void parseAddresses(JSONObject ipsObj)
            throws Exception{
        // 解析TURN服务器地址
        final JSONArray turnAarry = ipsObj.getJSONArray("turnaddrs");
        //按顺序分组取出ip
        List<List<String>> turnInfo = new ArrayList<List<String>>();
        // loop all the turn group info
        for (int i = 0; i < turnAarry.length(); i++) {
            // turnaddrs is required and must be an array of arrays; any other shape throws out of
            // parseAddresses and out of its caller.
            List<String> group = new ArrayList<String>();
            final JSONArray jsonArray = turnAarry.getJSONArray(i);
            for (int j = 0; j < jsonArray.length(); j++) {
                group.add(jsonArray.getString(j));
            }
            // Empty inner arrays are dropped, so [["a","b"],[],["c"]] yields two groups, [a,b] and
            // [c], in server order.
            if (group.size() > 0) {
                turnInfo.add(group);
            }
        }
        // With no non-empty group, config.turn keeps whatever value it already had.
        if (turnInfo.size() > 0) {
            this.config.turn = turnInfo;
        }

        // 解析代理服务器地址
        try {
            // The proxy, detect and reproxy lists each sit in their own try block, so a malformed
            // one is logged and skipped without losing the others or the turn groups already
            // stored.
            if (!ipsObj.isNull("proxyaddrs")) {
                List<String> proxyList = new ArrayList<String>();
                JSONArray proxyArray = ipsObj.getJSONArray("proxyaddrs");
                for (int i = 0; i < proxyArray.length(); i++) {
                    proxyList.add(proxyArray.getString(i));
                }
                if (proxyList.size() > 0) {
                    this.config.proxy = proxyList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 解析公网探测地址
        try {
            if (!ipsObj.isNull("detectTurnAddrs")) {
                List<String> proxyList = new ArrayList<String>();
                JSONArray proxyArray = ipsObj.getJSONArray("detectTurnAddrs");
                for (int i = 0; i < proxyArray.length(); i++) {
                    proxyList.add(proxyArray.getString(i));
                }
                if (proxyList.size() > 0) {
                    this.config.detect = proxyList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!ipsObj.isNull("reproxyaddrs")) {
                List<String> reproxyList = new ArrayList<String>();
                JSONArray reproxyArray = ipsObj.getJSONArray("reproxyaddrs");
                for (int i = 0; i < reproxyArray.length(); i++) {
                    reproxyList.add(reproxyArray.getString(i));
                }
                if (reproxyList.size() > 0) {
                    this.config.reproxy = reproxyList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // logtrace is optional; optJSONObject returns null when it is missing or not an object.
        JSONObject logTraceObj = ipsObj.optJSONObject("logtrace");
        if (logTraceObj != null) {
            config.logTrace = LogTraceInfo.parse(logTraceObj);
        }

        // grey and token are each applied only when present and non-null; otherwise config keeps
        // its current values.
        if (!ipsObj.isNull("grey")) {
            config.grayReleased = ipsObj.getBoolean("grey");
        }
        if (!ipsObj.isNull("token")) {
            config.roomServerToken = ipsObj.getString("token");
        }
    }

    /**
     * Server level in, local level out: 1 to 4 and 7 map to themselves, and anything else, such as
     * 0 or 8, returns defLevel, the currently configured limit.
     */
    private int mapQualityLevel(int levelFromServer, int defLevel){
        // levels 5 and 6 are swapped between server and local numbering
        switch (levelFromServer){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 6;
            case 6:
                return 5;
            case 7:
                return 7;
            default:
                return defLevel;
        }
    }

    /**
     * Each key overrides only when present and non-null. optBoolean falls back to the current
     * value, so "p2p": "yes" leaves p2p unchanged. A JSONException, for example when net is not an
     * object, is logged and ends the method, skipping the keys after it.
     */
    private void parseExtraConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        try {
            if (!config.isNull("net")) {
                final JSONObject net = config.getJSONObject("net");
                if (!net.isNull("p2p")) {
                    this.config.p2p = net.optBoolean("p2p", this.config.p2p);
                }
                if (!net.isNull("dtunnel")) {
                    this.config.dTunnel = net.optBoolean("dtunnel", this.config.dTunnel);
                }
                if (!net.isNull("record")) {
                    // recordEnabled lives on the parser rather than in config and is exposed
                    // through isRecordEnabled.
                    this.recordEnabled = net.optBoolean("record", recordEnabled);
                }
            }
            if (!config.isNull("sdk")) {
                final JSONObject sdk = config.getJSONObject("sdk");
                if (!sdk.isNull("gpl")) {
                    this.config.gpl = sdk.optBoolean("gpl", this.config.gpl);
                }
            }
            if (!config.isNull("quality_level_limit")) {
                // optInt gives 0 for a non-numeric value, which maps back to the current
                // limitVideoQuality.
                this.config.limitVideoQuality = mapQualityLevel(
                        config.optInt("quality_level_limit"),
                        this.config.limitVideoQuality);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
