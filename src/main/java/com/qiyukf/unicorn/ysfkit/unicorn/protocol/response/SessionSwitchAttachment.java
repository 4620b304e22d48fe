/*
 * Message type 23 carries a session id, an int switch state and a float sending rate from tagged
 * keys, and each getter returns its value unchanged; the class gives no meaning to the switch
 * values.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;

@MessageType.Type(value = 23)
public class SessionSwitchAttachment extends BaseAttachment {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("sessionid")
    public long sessionId;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("switch")
    public int switchState;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("sendingRate")
    public float sendingRate;

    public long getSessionId() {
        return sessionId;
    }

    public int getSwitchState() {
        return switchState;
    }

    public float getSendingRate() {
        return sendingRate;
    }

}
