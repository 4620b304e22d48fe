// Stand-in for the Qiyu SDK's copy of the user's own leave-message form: its fields as a JSON array text
// ([{"fieldId", "fieldName", "fieldValue"}, ...]).
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class LeaveMessageAttachment implements MsgAttachment {
    private final String fields;

    public LeaveMessageAttachment(String fields) {
        this.fields = fields;
    }

    public String getFields() {
        return fields;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "fields", fields);
        return json.toString();
    }
}
