/*
 * Message type 6 reports the end of a session: the session id, evaluation state, close reason and
 * the plain and rich message texts come from tagged keys. The isClickRerequest flag starts false,
 * is changed through setClickRerequest, and is written back by toJson.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;
import org.json.JSONObject;

@MessageType.Type(value = 6)
public class SessionEndAttachment extends BaseAttachment {

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("sessionid")
    public long sessionId;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluate")
    public int evaluate;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("message")
    public String message;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("isclickrerequest")
    public boolean isClickRerequest = false;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluation_auto_popup")
    public int evaluationAutoPopup;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("messageInvite")
    public String messageInvite;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("close_reason")
    public int closeReason;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("richmessage")
    public String richMessage;

    @Override
    public JSONObject toJson(boolean toServer) {
        JSONObject json = super.toJson(toServer);
        // Puts the current flag under isclickrerequest after the base serialization, for server
        // and local JSON alike, so the JSON always holds the flag's latest value.
        JSONHelper.put(json, "isclickrerequest", isClickRerequest());
        return json;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setClickRerequest(boolean clickRerequest) {
        isClickRerequest = clickRerequest;
    }

    public int getEvaluate() {
        return evaluate;
    }

    /**
     * Enables the automatic popup only for the value 1.
     */
    public boolean isEvaluationAutoPopup() {
        return evaluationAutoPopup == 1;
    }

    public String getMessage() {
        return message;
    }

    public int getCloseReason() {
        return closeReason;
    }

    /**
     * Prefers richMessage when it is non-empty; otherwise returns message, which may itself be
     * null.
     */
    public String getDisplayMessage() {
        return TextUtils.isEmpty(richMessage) ? message : richMessage;
    }

    /**
     * Uses the plain message even when richMessage is set.
     */
    @Override
    public String getPreview() {
        return message;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isClickRerequest() {
        return isClickRerequest;
    }

    public String getMessageInvite() {
        return messageInvite;
    }

}
