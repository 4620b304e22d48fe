/*
 * Holds the chat window's display settings, each bound by AttachTag to a key of the same name and
 * read through getters. Only the dialog color getter substitutes a default.
 */
package app.ysf.session;

import android.text.TextUtils;

public class SessionConfig implements com.netease.nimlib.ysf.attach.AttachObject {

    /**
     * The switch and position fields are ints whose values this class does not interpret.
     */
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("open")
    public int open; // 会话窗口开关
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("dialogColor")
    public String dialogColor; // 对话框颜色
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("placeHolder")
    public String placeHolder; // 输入框占位文字
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("staffPortraitPosition")
    public int staffPortraitPosition; // 客服头像位置
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("emojiSwitch")
    public int emojiSwitch; // 表情开关
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("audioSwitch")
    public int audioSwitch; // 录音开关

    /**
     * 会话窗口开关
     */
    public int getOpen() {
        return open;
    }

    /**
     * 对话框颜色，未设置时返回默认色
     */
    public String getDialogColor() {
        // Both null and empty values fall back to #337EFF, so this getter always returns a color
        // string.
        if (TextUtils.isEmpty(dialogColor)) {
            return "#337EFF";
        }
        return dialogColor;
    }

    /**
     * 录音开关
     */
    public int getAudioSwitch() {
        return audioSwitch;
    }

    /**
     * 表情开关
     */
    public int getEmojiSwitch() {
        return emojiSwitch;
    }

    /**
     * 输入框占位文字
     */
    public String getPlaceHolder() {
        // Unlike the dialog color, placeHolder has no fallback and may be null.
        return placeHolder;
    }

    /**
     * 客服头像位置
     */
    public int getStaffPortraitPosition() {
        return staffPortraitPosition;
    }

}
