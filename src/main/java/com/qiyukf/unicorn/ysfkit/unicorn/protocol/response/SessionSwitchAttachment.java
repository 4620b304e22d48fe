package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;

/**
 * Attachment of type 23 carrying the session id, switch state and sending rate of a session
 * switch.
 */
@MessageType.Type(value = 23)
public class SessionSwitchAttachment extends BaseAttachment {
    @com.netease.nimlib.ysf.a.b.a_2(a = "sessionid")
    public long sessionId;

    /**
     * Read from the JSON key "switch".
     */
    @com.netease.nimlib.ysf.a.b.a_2(a = "switch")
    public int switchState;

    @com.netease.nimlib.ysf.a.b.a_2(a = "sendingRate")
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
