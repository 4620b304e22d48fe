// Small working replacement for the Qiyu SDK's template base: a robot template (JSON with "id" = its
// @MessageType name) that a message carries; parse() picks the class and fills its @AttachTag fields.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.AttachParser;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.OrderAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.BubbleList;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.DrawerList;

import org.json.JSONObject;

public abstract class BaseTemplate implements MsgAttachment, AttachObject {
    private static final Class<?>[] TYPES = {CardLayout.class, DrawerList.class, BubbleList.class, OrderAttachment.class};

    public static BaseTemplate parse(JSONObject json) {
        String id = JSONHelper.getString(json, "id");
        for (Class<?> type : TYPES) {
            if (type.getAnnotation(MessageType.class).value().equals(id)) {
                try {
                    BaseTemplate template = (BaseTemplate) type.getDeclaredConstructor().newInstance();
                    AttachParser.fromJson(template, json);
                    template.afterParse(json);
                    return template;
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Called after the tagged fields are filled. */
    public void afterParse(JSONObject json) {
    }

    public String getDefaultTitle() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = AttachParser.toJson(this);
        JSONHelper.put(json, "id", getClass().getAnnotation(MessageType.class).value());
        return json.toString();
    }
}
