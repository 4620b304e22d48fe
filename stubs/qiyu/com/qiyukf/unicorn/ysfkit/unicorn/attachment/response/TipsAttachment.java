// Stand-in for the Qiyu SDK's TipsAttachment: a notice in the chat shown as a line of text ("tips").
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class TipsAttachment implements MsgAttachment {
    private final String tips;

    public TipsAttachment(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "tips", tips == null ? null : tips.toString());
        return json.toString();
    }
}
