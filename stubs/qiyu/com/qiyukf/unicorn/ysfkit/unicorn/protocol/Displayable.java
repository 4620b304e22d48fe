// Stand-in for the Qiyu SDK's Displayable: an attachment that shows as text.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol;

import android.content.Context;

public interface Displayable {
    String getText(Context context);
}
