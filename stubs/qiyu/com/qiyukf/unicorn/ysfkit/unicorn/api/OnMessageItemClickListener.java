// Stand-in for the Qiyu SDK's OnMessageItemClickListener.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onUrlClicked(Context context, String url);
}
