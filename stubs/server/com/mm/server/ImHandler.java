// A small working replacement of the shop's backend for local runs and tests: the imcenter/* area (IM users found
// by id, SMS invitations, the magic camera's face upload).
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The IM users are the accounts of im.json (the IM stand-in logs in with the same ones). queryUserListByIds
 * answers UserContactInfo rows for the known ids; sms/send keeps each invitation; face/mutiImageFaceBase64 answers
 * the merged photo as Base64 (there is no face engine here, so the photo comes back as it was sent).
 */
public class ImHandler {
    private final JSONArray accounts;
    /** The invitations sent, newest last. */
    public static final List<JSONObject> invitations = new ArrayList<>();

    public ImHandler() throws IOException {
        accounts = ((JSONObject) ShopServer.data("im.json")).getJSONArray("accounts");
    }

    public void register(Router router) {
        router.add("imcenter/userCenter/queryUserListByIds", this::queryUserListByIds);
        router.add("imcenter/sms/send", this::sendSms);
        router.add("imcenter/face/mutiImageFaceBase64", this::faceBase64);
    }

    private Object queryUserListByIds(Router.Request request) {
        JSONArray ids = request.body.getJSONArray("userIds");
        JSONArray users = new JSONArray();
        for (int i = 0; i < accounts.size(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (ids != null && ids.contains(account.getString("accid"))) {
                JSONObject user = new JSONObject(true);
                user.put("userId", account.getString("accid"));
                user.put("mobile", account.getString("mobile"));
                user.put("countryCode", account.getString("countryCode"));
                users.add(user);
            }
        }
        return users;
    }

    private Object sendSms(Router.Request request) {
        String phone = request.body.getString("phone");
        if (phone == null || !phone.matches("\\+?[0-9]{5,20}")) {
            throw new IllegalArgumentException("bad phone number: " + phone);
        }
        synchronized (invitations) {
            invitations.add(request.body);
        }
        return null;
    }

    private Object faceBase64(Router.Request request) {
        String image = request.body.getString("imgBase64");
        if (request.body.getString("modelId") == null || image == null || image.isEmpty()) {
            throw new IllegalArgumentException("modelId and imgBase64 are required");
        }
        Base64.getDecoder().decode(image.replaceAll("\\s", ""));
        return image;
    }
}
