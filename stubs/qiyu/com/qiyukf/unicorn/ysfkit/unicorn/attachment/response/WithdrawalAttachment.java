// Stand-in for the Qiyu SDK's WithdrawalAttachment: a notice that the staff withdrew a message.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class WithdrawalAttachment implements MsgAttachment {
    private final String text;

    public WithdrawalAttachment(String text) {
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
