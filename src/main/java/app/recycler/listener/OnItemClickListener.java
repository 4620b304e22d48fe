package app.recycler.listener;

/**
 * This gets only the adapter position, and null items never fire it.
 */
public interface OnItemClickListener {

    /**
     * 条目点击事件
     * @param position 位置
     */
    void onItemClick(int position);
}
