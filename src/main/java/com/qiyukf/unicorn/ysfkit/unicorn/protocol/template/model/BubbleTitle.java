package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;

public class BubbleTitle implements com.netease.nimlib.ysf.a.a_2 {

    @a_2(a = "label")
    public String label;

    public String getLabel() {
        return label;
    }
}
