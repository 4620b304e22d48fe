/*
 * Adapter for acknowledgement-message detail rows, plus the row model it shows; it adds nothing to
 * TAdapter and only forwards context, items and delegate to it.
 */
package com.netease.nim.demo.session.adapter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

public class AckMsgDetailAdapter extends TAdapter {

    public AckMsgDetailAdapter(Context context, List<?> items, TAdapterDelegate delegate) {
        super(context, items, delegate);
    }

    /**
     * Row value pairing a tid with an account, both set once in the constructor.
     */
    public static class AckMsgDetailItem {
        public String tid;

        public String account;

        public AckMsgDetailItem(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public String getTid() {
            return tid;
        }
    }
}
