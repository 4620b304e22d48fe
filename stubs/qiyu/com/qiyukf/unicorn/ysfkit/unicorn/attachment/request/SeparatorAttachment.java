// Stand-in for the Qiyu SDK's SeparatorAttachment: a divider line in the chat with a text.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.request;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class SeparatorAttachment implements MsgAttachment {
    private final String text;

    public SeparatorAttachment(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "message", text);
        return json.toString();
    }
}
