// Stand-in for the Qiyu SDK's LeaveMessageActivity (a leave-message screen of the SDK).
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import app.ui.base.TitleBarActivity;

public class LeaveMessageActivity extends TitleBarActivity {
}
