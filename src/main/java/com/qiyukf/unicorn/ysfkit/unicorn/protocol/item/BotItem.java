package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

/**
 * A bot entry; its label serves as the display name and it never has an icon.
 */
public class BotItem implements com.netease.nimlib.ysf.a.a_2, NameIconProvider {
    @com.netease.nimlib.ysf.a.b.a_2(a = "action")
    public int action;

    @com.netease.nimlib.ysf.a.b.a_2(a = "label")
    public String label;

    /**
     * The url is a plain field; getIconUrl still returns null.
     */
    @com.netease.nimlib.ysf.a.b.a_2(a = "url")
    public String url;

    public int getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public String getIconUrl() {
        return null;
    }
}
