// Stand-in for the Qiyu SDK's TitleBarConfig: the host's title-bar buttons of the chat screen.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar;

import android.app.Activity;

public class TitleBarConfig {
    public int titleBarRightImg;
    public String titleBarRightText;
    public int titleBarRightEvaluatorBtnBack;
    public int titleBarRightHumanBtnBack;
    public int titleBarRightQuitBtnBack;
    public OnTitleBarRightBtnClickListener onTitleBarRightBtnClickListener;

    public interface OnTitleBarRightBtnClickListener {
        void onClick(Activity activity);
    }
}
