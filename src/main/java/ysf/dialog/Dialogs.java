/*
 * Static shortcuts that build and show the two dialog types in a single call, with ChoiceListener
 * carrying the chosen zero-based position back to the caller.
 */
package ysf.dialog;

import android.content.Context;

/**
 * Dialog 显示工具类
 */
public class Dialogs {

    /**
     * 对话框选择回调
     */
    public interface ChoiceListener {

        /**
         * 选择对应操作的回调
         *
         * @param which 操作对应的位置, 从0开始计数
         */
        void onChoice(int which);
    }

    /**
     * 显示双按钮对话框
     */
    public static void showDoubleButtonDialog(Context context, String title, String message,
                                              CharSequence leftText, CharSequence rightText, boolean cancelable,
                                              ChoiceListener listener) {
        new DoubleButtonDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setButtonTexts(leftText, rightText)
                .setCancelable(cancelable)
                .setListener(listener)
                .show();
    }

    /**
     * 显示确认对话框
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         boolean cancelLable, ChoiceListener listener) {
        // Null button texts leave the layout's default labels, since setButtonTexts skips empty
        // values; the listener then gets 0 for the left button and 1 for the right.
        showDoubleButtonDialog(context, title, message, null, null, cancelLable, listener);
    }

    /**
     * 显示选择对话框
     */
    public static void showListDialog(Context context, CharSequence title, CharSequence msg,
                                      CharSequence[] items, boolean cancelable, ChoiceListener listener) {
        // An empty list shows nothing and never calls the listener; ListDialogBuilder.show also
        // needs setItems to have added at least one item.
        if (items.length == 0) {
            return;
        }
        new ListDialogBuilder(context)
                .setTitle(title)
                .setMessage(msg)
                .setItems(items)
                .setCancelable(cancelable)
                .setListener(listener)
                .show();
    }

}
