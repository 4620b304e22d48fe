/*
 * Holds one string under the tagged key name, which getName returns; getIconUrl gives null, so
 * callers get no icon.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

public class PlainNameItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;

    public PlainNameItem(String name) {
        this.name = name;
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
