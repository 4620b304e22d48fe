/*
 * Title object holding one label string, used as the title of a BubbleNodeList.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;

public class BubbleTitle implements com.netease.nimlib.ysf.attach.AttachObject {

    @AttachTag("label")
    public String label;

    public String getLabel() {
        return label;
    }
}
