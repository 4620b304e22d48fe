/*
 * Wraps a single string under the tagged key name and reports it as the NameIconProvider name,
 * with a null icon URL.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

public class NamedItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;

    public NamedItem(String name) {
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
