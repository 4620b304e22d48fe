/*
 * Abstract list item holder that makes subclasses supply the layout id, view lookup and refresh
 * logic.
 */
package drarario;

import app.sdk.kit.lib.core.list.holder.ItemViewHolder;

/**
 * 内容类的自定义消息
 */
public abstract class ContentMessageView extends ItemViewHolder {

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void findViews();

    @Override
    public abstract void refresh(Object item);
}
