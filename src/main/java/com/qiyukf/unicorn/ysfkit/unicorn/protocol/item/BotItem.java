/*
 * Holds one bot entry read from the tagged keys action, label and url, and exposes it through
 * NameIconProvider with the label as its name and no icon, because getIconUrl returns null for
 * every instance.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.item;

import com.qiyukf.unicorn.ysfkit.unicorn.model.NameIconProvider;

public class BotItem implements com.netease.nimlib.ysf.attach.AttachObject, NameIconProvider {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("action")
    public int action;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("label")
    public String label;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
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

    /**
     * Returns the same value as getLabel.
     */
    @Override
    public String getName() {
        return label;
    }

    @Override
    public String getIconUrl() {
        return null;
    }
}
