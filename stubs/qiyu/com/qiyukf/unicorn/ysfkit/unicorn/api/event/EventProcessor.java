// Stand-in for the Qiyu SDK's event processor: the host's handling of one SDK event (e.g. 3 = leaving the chat).
package com.qiyukf.unicorn.ysfkit.unicorn.api.event;

import android.app.Activity;

public interface EventProcessor {
    void process(String data, Activity activity, Object callback);
}
