// Stand-in for the NIM UI kit's DraftUtil: unsent message drafts, kept in SharedPreferences.
package com.netease.nim.uikit.common.util;

import android.content.Context;

public class DraftUtil {
    private final Context context;

    private DraftUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DraftUtil getInstaince(Context context) {
        return new DraftUtil(context);
    }

    public void clearAll() {
        context.getSharedPreferences("nim_draft", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
