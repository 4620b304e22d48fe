// Stand-in for the Qiyu SDK's queue notice: the waiting text, with a "cancel queue" choice used at most once.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

public class QueueAttachment implements MsgAttachment {
    private final String message;
    private boolean cancelled;

    public QueueAttachment(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "message", message);
        JSONHelper.put(json, "cancelled", cancelled);
        return json.toString();
    }
}
