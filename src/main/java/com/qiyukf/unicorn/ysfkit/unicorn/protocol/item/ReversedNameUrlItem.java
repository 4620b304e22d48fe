/*
 * Stores a name and a url under the tagged keys name and url and exposes the name through
 * NameIconProvider; the url can only be read through getUrl, because getIconUrl returns null.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

/**
 * json的结构和NameUrlItem一样，但url是构造方法的第一个参数
 */
public class ReversedNameUrlItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
    public String url;

    public ReversedNameUrlItem(String url, String name) {
        // For example, new ReversedNameUrlItem("a", "b") gives url a and name b.
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIconUrl() {
        return null;
    }
}
