// Stand-in for the Qiyu SDK's bubble-list template: one chosen entry (title, target).
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

@MessageType("bubble_list")
public class BubbleList extends BaseTemplate {
    @AttachTag("title")
    private String title;
    @AttachTag("target")
    private String target;

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }
}
