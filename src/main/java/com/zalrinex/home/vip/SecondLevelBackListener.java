package com.zalrinex.home.vip;

import com.zalrinex.home.view.CommonSecondLevelActivity;
import com.zalrinex.home.view.CommonSecondLevelFragment;

/**
 * Ends the second-level page's pull to refresh once the current tab has reloaded.
 */
public class SecondLevelBackListener implements CommonSecondLevelFragment.LoadFinishListener {
    public CommonSecondLevelActivity activity;

    public SecondLevelBackListener(CommonSecondLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // Called once the current tab has reloaded; stops the activity's pull-to-refresh.
        activity.finishRefresh();
    }
}
