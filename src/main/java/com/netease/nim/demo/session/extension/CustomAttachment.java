/*
 * Base for custom message attachments. A subclass fixes a numeric type and implements packData and
 * parseData, and toJson wraps packData's object together with the type into one JSON string.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message attachments: sent as {"type": type, "data": packData()}.
 */
public abstract class CustomAttachment implements MsgAttachment {
    public int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        // packData runs on every serialization. For example, type 5 with packData returning
        // {"k":1} produces an object with type 5 and data {"k":1}.
        json.put("data", packData());
        return json.toJSONString();
    }
}
