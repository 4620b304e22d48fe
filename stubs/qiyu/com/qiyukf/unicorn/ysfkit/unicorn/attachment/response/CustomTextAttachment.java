// Stand-in for the Qiyu SDK's CustomTextAttachment: a notice in the chat shown as a line of text ("content").
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class CustomTextAttachment implements MsgAttachment {
    private final String content;

    public CustomTextAttachment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "content", content == null ? null : content.toString());
        return json.toString();
    }
}
