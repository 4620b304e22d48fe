// Stand-in for the Qiyu SDK's message choosing an option of a robot answer (option id and text, the answer's uuid).
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.request;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class RobotOptionAttachment implements MsgAttachment {
    private long id;
    private String text;
    private String uuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "id", id);
        JSONHelper.put(json, "text", text);
        JSONHelper.put(json, "msgIdClient", uuid);
        return json.toString();
    }
}
