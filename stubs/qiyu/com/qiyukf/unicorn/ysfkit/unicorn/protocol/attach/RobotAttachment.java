// Stand-in for the Qiyu SDK's RobotAttachment: a robot notification (cmd 65 here) whose "template" is the payload.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;

import org.json.JSONObject;

@MessageType.Type(65)
public class RobotAttachment extends BaseAttachment {
    private BaseTemplate payload;

    @Override
    public void fromJson(JSONObject json) {
        JSONObject template = json.optJSONObject("template");
        payload = template == null ? null : BaseTemplate.parse(template);
    }

    public BaseTemplate getPayload() {
        return payload;
    }
}
