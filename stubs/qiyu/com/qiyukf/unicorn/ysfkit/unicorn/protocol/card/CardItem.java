// Stand-in for the Qiyu SDK's CardItem: one entry of a robot card list.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.card;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;

public class CardItem implements AttachObject {
    @AttachTag("id")
    private String id;
    @AttachTag("title")
    private String title;
    @AttachTag("target")
    private String target;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
