package app.sdk.kit.lib.core.list.holder;

/**
 * A view holder of a list item: its layout, the lookup of its views, and the binding of an item.
 */
public abstract class ItemViewHolder {
    public abstract int getLayoutId();

    public abstract void findViews();

    /**
     * item is untyped, so each subclass casts it to its own item type.
     */
    public abstract void refresh(Object item);
}
