/*
 * Builds a signed JSON request for an upload token, posts it to the token URL and turns the reply
 * into a NosToken. The body carries the app key, the SDK type and version, the platform and the
 * device, while headers carry a SHA-1 checksum of body, nonce, time and secret. JSON-building,
 * transport, HTTP status, reply code and empty-data failures all end in a null return instead of
 * an exception.
 */
package com.netease.yunxin.nos.token;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.netease.yunxin.nos.util.HexUtils;
import com.netease.yunxin.nos.util.HttpClient;
import com.netease.yunxin.nos.util.Logger;
import com.netease.yunxin.nos.sdk.NosFacade;
import com.netease.yunxin.nos.sdk.NosToken;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Requests an upload token from the configured token service.
 */
public final class NosTokenFetcher {
    /**
     * Read once at class initialization, so NosFacade's component must already be set up when this
     * class is first touched.
     */
    public static final String tokenUrl = NosFacade.getNosComponent().getTokenURL();

    public static NosToken fetchToken(String sdkType, String sdkVer) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appkey", NosFacade.getNosComponent().getAppKey());
            // Null or empty arguments fall back to fixed defaults for both type and version.
            jsonObject.put("sdktype", TextUtils.isEmpty(sdkType) ? "android_nos_sdk" : sdkType);
            jsonObject.put("sdkver", TextUtils.isEmpty(sdkVer) ? "1.0.1" : sdkVer);
            jsonObject.put("platform", "Android");
            jsonObject.put("deviceInfo", Build.DEVICE);
            jsonObject.put("ext", "zip");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Map<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Content-Type", "application/json");

        int nonce  = new Random().nextInt();
        // Seconds, not milliseconds, and this same value is both hashed and sent in the CurTime
        // header.
        long curTime = System.currentTimeMillis() / 1000;
        String appSecret = "YOUR_APP_SECRET";
        // CheckSum = SHA1(body + nonce + curTime + appSecret)
        String checkSum = sha1(jsonObject.toString() + nonce + curTime  + appSecret);

        requestHeader.put("CheckSum", checkSum);
        requestHeader.put("Nonce", Integer.toString(nonce));
        requestHeader.put("CurTime", String.valueOf(curTime));

        try {

            // The posted bytes come from the same JSON text that was hashed, so the body must not
            // change between signing and sending.
            HttpClient.HttpResponse response = HttpClient.post(tokenUrl, requestHeader, jsonObject.toString().getBytes("UTF-8"));

            if (response == null || response.statusCode != 200 || response.body == null) {
                Logger.d("NosTokenFetcher", "get token  failed ; response: " + response);
                return null;
            }

            String result = response.body;
            JSONObject resultJsObj = new JSONObject(result);
            // The reply has its own application code, so HTTP 200 with any other code still fails,
            // and a missing code throws into the catch.
            int code = resultJsObj.getInt("code");
            if (code != 200) {
                Logger.d("NosTokenFetcher","get token failed code: "+ resultJsObj.getInt("code") +" msg:"+ resultJsObj.getString("msg"));
                return null;
            }
            String data = resultJsObj.getString("data");
            if(TextUtils.isEmpty(data)){
                Logger.d("NosTokenFetcher","get token failed , data is empty");
                return null;
            }

            JSONObject datajsObj = new JSONObject(data);
            // optString yields an empty string for absent keys, so the returned token may hold
            // empty fields.
            String fileName = datajsObj.optString("fileName");
            String token = datajsObj.optString("xNosToken");
            String bucket = datajsObj.optString("bucket");

            NosToken nosToken = new NosToken();
            nosToken.setBucket(bucket);
            nosToken.setToken(token);
            nosToken.setObjectName(fileName);

            return nosToken;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("NosTokenFetcher", "get token exception , " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Hashes the platform-default charset bytes and hex-encodes the digest; called outside
     * fetchToken's try, so its unchecked rethrow reaches fetchToken's caller.
     */
    public static String sha1(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(content.getBytes());
            return HexUtils.toHexString(digest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
