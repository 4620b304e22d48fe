// Small working replacement for the Qiyu SDK's attachment base: an attachment is JSON {"cmd": n, ...}; parse()
// picks the class whose @MessageType.Type is n and fills its @AttachTag fields.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.AttachParser;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.OrderNotificationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.RobotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.BotListAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.RobotAnswerAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.RobotMenuConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.SessionEndAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.SessionSwitchAttachment;

import org.json.JSONObject;

public abstract class BaseAttachment implements AttachObject {
    private static final Class<?>[] TYPES = {BotListAttachment.class, RobotAnswerAttachment.class, RobotMenuConfig.class,
            SessionEndAttachment.class, SessionSwitchAttachment.class, RobotAttachment.class, OrderNotificationAttachment.class};

    /** The attachment the content describes, or null when it is no JSON or names no known command. */
    public static BaseAttachment parse(String content) {
        JSONObject json = JSONHelper.parse(content);
        if (json == null) {
            return null;
        }
        int cmd = JSONHelper.getInt(json, "cmd");
        for (Class<?> type : TYPES) {
            if (type.getAnnotation(MessageType.Type.class).value() == cmd) {
                try {
                    BaseAttachment attachment = (BaseAttachment) type.getDeclaredConstructor().newInstance();
                    AttachParser.fromJson(attachment, json);
                    attachment.fromJson(json);
                    return attachment;
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Called by parse after the tagged fields are filled. */
    public void fromJson(JSONObject json) {
    }

    public JSONObject toJson(boolean toServer) {
        JSONObject json = AttachParser.toJson(this);
        JSONHelper.put(json, "cmd", getClass().getAnnotation(MessageType.Type.class).value());
        return json;
    }

    public String getPreview() {
        return "";
    }
}
