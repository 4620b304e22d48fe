// Stand-in for the Qiyu SDK's TextAttachment: a notice in the chat shown as a line of text ("text").
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class TextAttachment implements MsgAttachment {
    private final CharSequence text;

    public TextAttachment(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "text", text == null ? null : text.toString());
        return json.toString();
    }
}
