/*
 * Sends a single room command to the room server over HTTP and reports the outcome through an
 * IRtcRoomServerHandler. serverUrl is shared by every call and can be replaced through
 * setServerUrl. sendRoomCommand appends the channel id to it, posts a JSON body with a Token
 * header and returns without waiting. Every outcome, including unparsable replies and transport
 * errors, ends in one onResult call when a handler is given.
 */
package com.netease.nrtc.engine.impl;

import android.text.TextUtils;

import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.yunxin.base.http.AsyncHttpURLConnection;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

import org.json.JSONObject;

public class RoomServerClient {

    public static String serverUrl = "https://roomserver.example/v1/sdk/command/rooms";

    public static void setServerUrl(String serverUrl) {
        // Empty values and values not starting with http are ignored, keeping the previous URL.
        if(!TextUtils.isEmpty(serverUrl) && (serverUrl.startsWith("http") || serverUrl.startsWith("https"))) {
            RoomServerClient.serverUrl = serverUrl;
        }
    }

    public static void sendRoomCommand(long srcUID, long channelID, String token, long desUID, IRtcRoomServerHandler handler) throws Exception {
        // For channel 42 the target is serverUrl followed by /42.
        final String url = String.format(Locale.US, "%s/%d", serverUrl, channelID);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Token", token);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("suid", desUID);
        jsonObject.put("cid", channelID);
        jsonObject.put("uid", srcUID);
        jsonObject.put("cmd", 10001);
        AsyncHttpURLConnection asyncHttpURLConnection = new AsyncHttpURLConnection(url, jsonObject.toString(), new AsyncHttpURLConnection.AsyncHttpEvents() {
            @Override
            public void onHttpComplete(String response) {
                try {
                    JSONObject resp = new JSONObject(response);
                    // A reply without a numeric code is treated as -1. A non-200 code passes
                    // errmsg, or an empty string when errmsg is absent.
                    int code = resp.optInt("code", -1);
                    if (handler != null) {
                        if (code == 200) {
                            handler.onResult(code, "success");
                        } else {
                            handler.onResult(code, resp.optString("errmsg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (handler != null) {
                        // A body that is not JSON is reported as code 400 with the raw response
                        // text.
                        handler.onResult(400, response);
                    }
                }
            }

            @Override
            public void onHttpError(int errorCode, String errorMessage) {
                if (handler != null) {
                    handler.onResult(errorCode, errorMessage);
                }
            }
        });
        asyncHttpURLConnection.setHead(hashMap);
        asyncHttpURLConnection.setTimeOut(3000);
        asyncHttpURLConnection.send();
    }
}
