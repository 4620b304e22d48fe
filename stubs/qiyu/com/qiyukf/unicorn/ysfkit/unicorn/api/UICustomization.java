// Stand-in for the Qiyu SDK's UICustomization: the host's look-and-feel settings, all at their defaults.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

public class UICustomization {
    public int screenOrientation;
    public int titleBarStyle;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public int titleBackBtnIconResId;
    public boolean titleCenter;
    public boolean isShowTitleAvatar;
    public int avatarShape;

    public boolean hideLeftAvatar;
    public boolean hideRightAvatar;
    public float tipsTextSize;
    public int tipsTextColor;
    public float textMsgSize;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    public int audioMsgAnimationLeft;
    public int audioMsgAnimationRight;
}
