/*
 * Lists the two tabs of the read-receipt detail. Each constant pairs a pager position, a title
 * string resource and the fragment class that renders it.
 */
package com.netease.nim.demo.session.model;

import com.netease.nim.demo.session.fragment.tab.AckMsgTabFragment;
import com.zalrinex.immodule.R;

/**
 * The tabs of a read-receipt message's detail: who has not read it yet, who has.
 */
public enum AckMsgTab {
    UNREAD(0, R.string.ack_msg_unread, AckMsgTabFragment.Unread.class),
    READ(1, R.string.ack_msg_read, AckMsgTabFragment.Read.class);

    public final int tabIndex;
    public final int resId;
    public final Class<? extends AckMsgTabFragment> clazz;

    AckMsgTab(int tabIndex, int resId, Class<? extends AckMsgTabFragment> clazz) {
        this.tabIndex = tabIndex;
        this.resId = resId;
        this.clazz = clazz;
    }

    /**
     * Searches the constants in order. 0 gives UNREAD, 1 gives READ, and any other index returns
     * null, which callers must check.
     */
    public static AckMsgTab fromTabIndex(int tabIndex) {
        for (AckMsgTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
