// Stand-in for the Qiyu SDK's session-card attachment: what the recent-session list shows for a message.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionCardAttachment implements MsgAttachment {
    private String content;
    private int contentType;
    private String trashWords;
    private int auditResult;

    public void setContent(String content) {
        this.content = content;
    }

    // 1 = content holds an attachment's JSON
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setTrashWords(String trashWords) {
        this.trashWords = trashWords;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("content", content).put("contentType", contentType)
                    .put("trashWords", trashWords).put("auditResult", auditResult).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
