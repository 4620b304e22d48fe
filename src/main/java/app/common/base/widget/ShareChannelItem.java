/*
 * One share-panel channel; its id is what click handling is dispatched on.
 */
package app.common.base.widget;

/**
 * 分享面板的一个渠道：图标、名称和渠道id（ShareDialog 按 id 分发点击）
 */
public class ShareChannelItem {
    public int iconRes;
    public String label;
    public int id;

    public ShareChannelItem(int iconRes, String label, int id) {
        this.iconRes = iconRes;
        this.label = label;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
