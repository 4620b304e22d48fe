// Stand-in for Alibaba Alpha's OnGetMonitorRecordCallback (com.alibaba.android:alpha is not served).
package com.alibaba.android.alpha;

import java.util.Map;

public interface OnGetMonitorRecordCallback {
    /** Milliseconds each task took, by task name. */
    void onGetTaskExecuteRecord(Map<String, Long> result);

    /** Milliseconds the whole project took. */
    void onGetProjectExecuteTime(long costTime);
}
