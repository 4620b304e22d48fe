/*
 * Shows app-wide dialogs through one lazily created instance whose methods return that instance
 * for chaining. The usual sequence is setListener, then showDefaultDialog, which inflates the
 * two-button layout and passes it to createDialog, then showAtGravity, which sizes the window,
 * shows it and clears the stored dialog on dismiss. Both buttons dismiss the dialog before calling
 * the shared DialogListener. Because dialog, styleResId and listener live on the singleton, each
 * caller's settings stay until another caller overwrites them.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

/**
 * 使用了单例懒加载 的模式，通过builder构造者模式构建.
 *
 * 匿名内部类构建dialog
 */

public class DialogHelper implements View.OnClickListener {

    public int styleResId;
    public Dialog dialog;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile DialogHelper instance;
    public DialogListener listener;

    /**
     * The lock is taken only while instance is null, and the second check stops two threads that
     * both saw null from each creating one.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            synchronized (DialogHelper.class) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Clearing the field lets the next createDialog build a fresh Dialog; a dialog that is not
     * showing stays in the field.
     */
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Left empty; the buttons get their own lambdas in showDefaultDialog.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * The Context is used only when a new Dialog is built; a reused dialog keeps the Context it
     * was made with.
     */
    public DialogHelper createDialog(Context mContext, View layout) {
        // An existing dialog that is still attached to a window is reused and only its content
        // view is replaced, so styleResId set later has no effect until it is cleared.
        if (dialog == null || dialog.getWindow().getDecorView().getWindowToken() == null) {
            if (styleResId != 0) {
                dialog = new Dialog(mContext, styleResId);
            } else {
                dialog = new Dialog(mContext);
            }
        }
        dialog.setContentView(layout);
        return instance;
    }


    /**
     * Does nothing while no dialog exists, so call it after createDialog or showDefaultDialog.
     */
    public DialogHelper setCancelable(boolean cancelable) {
        if (null != dialog) {
            dialog.setCancelable(cancelable);
        }
        return instance;
    }


    /**
     * One listener serves every dialog; the button lambdas read this field at click time, not at
     * build time.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }


    /**
     * no() is fired by the left button and yes() by the right, each after the dialog is dismissed.
     */
    public interface DialogListener {
        void no();

        void yes();
    }


    public DialogHelper showDefaultDialog(Context mContext, String content, String btn_left_text, String btn_right_text,
                                          boolean show_negative, boolean show_positive) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_show_default_layout, null);
        TextView dialogContent = (TextView) layout.findViewById(R.id.default_content_tv);
        TextView dialogLeftBtn = (TextView) layout.findViewById(R.id.default_left_btn_tv);
        TextView dialogRightBtn = (TextView) layout.findViewById(R.id.default_right_btn_tv);
        // The text goes through getStringOfCustom; if that gives an empty result the raw text is
        // shown, otherwise the mapped text.
        if(TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(btn_left_text))){
            dialogLeftBtn.setText(btn_left_text);
        }else{
            dialogLeftBtn.setText(CommonUtil.INSTANCE.getStringOfCustom(btn_left_text));
        }

        if(TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(btn_right_text))){
            dialogRightBtn.setText(btn_right_text);
        }else{
            dialogRightBtn.setText(CommonUtil.INSTANCE.getStringOfCustom(btn_right_text));
        }

        if (show_negative) {
            dialogLeftBtn.setVisibility(View.VISIBLE);
        } else {
            dialogLeftBtn.setVisibility(View.GONE);
        }
        if (show_positive) {
            dialogRightBtn.setVisibility(View.VISIBLE);
        } else {
            dialogRightBtn.setVisibility(View.GONE);
        }
        // Dismissing first lets the listener open a new dialog without this click dismissing it.
        dialogLeftBtn.setOnClickListener((v) -> {
                    dismissDialog();
                    if (listener != null) {
                        listener.no();
                    }
                }
        );
        dialogRightBtn.setOnClickListener((v) -> {
                    dismissDialog();
                    if (listener != null) {
                        listener.yes();
                    }
                }
        );
        // This only builds the dialog; showAtGravity must follow for it to appear.
        createDialog(mContext, layout);
        return instance;
    }

    /**
     * Requires a dialog from createDialog or showDefaultDialog, since dialog is used without a
     * null check. The window takes full width, and the transparent background lets the layout's
     * own background show.
     */
    public DialogHelper showAtGravity(final int gravity) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The identity check keeps the dismissal of an older dialog from clearing a newer
                // one already stored in the field.
                if (getDialog(DialogHelper.this) == dialogInterface) {
                    setDialog(DialogHelper.this, null);
                }
            }
        });
        return instance;
    }

    /**
     * Static accessors that let the anonymous dismiss listener read and clear the field of the
     * given helper.
     */
    public static Dialog getDialog(DialogHelper dialogHelper) {
        return dialogHelper.dialog;
    }

    public static Dialog setDialog(DialogHelper dialogHelper, Dialog dialog) {
        dialogHelper.dialog = dialog;
        return dialogHelper.dialog;
    }
}
