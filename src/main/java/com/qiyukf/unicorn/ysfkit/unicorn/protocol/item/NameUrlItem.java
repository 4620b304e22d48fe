/*
 * Pairs a display name with a url under the tagged keys name and url; the url is read through
 * getUrl, while getIconUrl returns null.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

public class NameUrlItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
    public String url;

    /**
     * Takes name first and url second, the reverse of ReversedNameUrlItem.
     */
    public NameUrlItem(String name, String url) {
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
