// Stand-in for the Qiyu SDK's ActionAttachment: the action a robot template message sends (target, params, label).
package com.qiyukf.unicorn.ysfkit.unicorn;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;

public class ActionAttachment implements AttachObject {
    @AttachTag("target")
    private String target;
    @AttachTag("params")
    private String params;
    @AttachTag("label")
    private String label;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
