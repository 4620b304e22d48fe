// Stand-in for the NetEase NIM SDK's NotificationAttachment (team notices).
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
