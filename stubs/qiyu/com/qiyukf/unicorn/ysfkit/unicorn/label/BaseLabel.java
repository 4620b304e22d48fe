// Stand-in for the Qiyu SDK's label template base: a template whose type name is its @MessageType.
package com.qiyukf.unicorn.ysfkit.unicorn.label;

import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

public abstract class BaseLabel extends BaseTemplate {
    public String getMsgTypeName() {
        return getClass().getAnnotation(MessageType.class).value();
    }
}
