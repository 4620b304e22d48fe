// Stand-in for the Qiyu SDK's OrderNotificationAttachment: an order-list notification (cmd 66 here) whose
// "template" is the order list.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;

import org.json.JSONObject;

@MessageType.Type(66)
public class OrderNotificationAttachment extends BaseAttachment {
    private BaseTemplate template;

    @Override
    public void fromJson(JSONObject json) {
        JSONObject body = json.optJSONObject("template");
        template = body == null ? null : BaseTemplate.parse(body);
    }

    public BaseTemplate getTemplate() {
        return template;
    }
}
