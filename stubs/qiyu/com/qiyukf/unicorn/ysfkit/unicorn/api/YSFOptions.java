// Stand-in for the Qiyu SDK's YSFOptions (the options the host passes at init).
package com.qiyukf.unicorn.ysfkit.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
    /** Skill-group choice as a dialog: 0 = none (inline list only), 1 = centred, other = bottom sheet. */
    public int categoryDialogStyle;
}
