/*
 * Carries a name, a numeric id and a url under tagged keys, and offers the name as the display
 * name and the url as the icon URL through NameIconProvider.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

public class IdNameUrlItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("id")
    public long id;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
    public String url;

    /**
     * Leaves url unset, so getIconUrl returns null for an item built here until the url field is
     * assigned.
     */
    public IdNameUrlItem(String name, long id) {
        this.name = name;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getIconUrl() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }
}
