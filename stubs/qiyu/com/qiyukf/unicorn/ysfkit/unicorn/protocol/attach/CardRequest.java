// Stand-in for the Qiyu SDK's CardRequest: asks the robot for the next page of a card list.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;

public class CardRequest implements AttachObject {
    @AttachTag("request_key")
    private String requestKey;
    @AttachTag("request_value")
    private String requestValue;
    @AttachTag("type")
    private String type;

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setRequestValue(String requestValue) {
        this.requestValue = requestValue;
    }

    public void setType(String type) {
        this.type = type;
    }
}
