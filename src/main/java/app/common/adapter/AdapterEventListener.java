package app.common.adapter;

/**
 * Tells a BaseMessageAdapter which view holder draws each row.
 */
public interface AdapterEventListener {
    int getViewTypeCount();

    /**
     * The class must have a public no-argument constructor; BaseMessageAdapter instantiates it by
     * reflection.
     */
    Class<? extends BaseViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
