package com.netease.nim.demo.interfaces;

/**
 * A row of a list was tapped: its item and position.
 */
public interface OnItemClick {
    /**
     * The item is passed untyped; the receiver casts it to the list's row type.
     */
    void onClickItem(Object item, int position);
}
