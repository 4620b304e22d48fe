// Stand-in for the Qiyu SDK's OrderListRequest: asks the robot for the next page of an order list.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;

public class OrderListRequest implements AttachObject {
    @AttachTag("bot_id")
    private String botId;
    @AttachTag("bot_name")
    private String botName;
    @AttachTag("type")
    private String type;

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
