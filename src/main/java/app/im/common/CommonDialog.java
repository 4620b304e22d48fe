/*
 * Keeps one shared host that builds, shows and closes a single Android Dialog at a time. Callers
 * chain calls in this order: setDialogStyle if wanted, then one of the showX methods, then
 * setCancelable if wanted, and finally showAtGravity, which sizes and shows the window. Each showX
 * method inflates a layout, sets labels from keyed IM strings, wires the button clicks and ends in
 * setView. Every button click notifies the caller's listener first and then calls dismissDialog,
 * and the dismiss callback clears the held dialog and notifies the DismissListener. Because the
 * host is a singleton, the style and listeners set for one dialog carry over to later ones.
 */
package app.im.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.common.utils.CommonUtil;
import com.dalmelor.imframework.R;

import app.listener.DialogClickListener;
import app.listener.DialogInputListener;

/**
 * @类描述：预尽量将对话框封成通用 灵活有多变二
 */

public class CommonDialog {

    /**
     * Created lazily by getInstance; every builder method returns this same object, so all chained
     * calls act on it.
     */
    private static CommonDialog instance;

    /**
     * Null before the first setView and after dismissDialog or an outside dismissal, so
     * showAtGravity and the setters that use it depend on setView having run first.
     */
    private Dialog dialog;

    /**
     * Called on every dismissal of a dialog shown through showAtGravity, and kept for later
     * dialogs until it is replaced.
     */
    private DismissListener dismissListener;

    /**
     * Theme resource for newly built dialogs; 0 means the platform default theme.
     */
    private int dialogStyle;

    private ConfirmListener confirmListener;

    private SimpleConfirmListener yesListener;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static CommonDialog getInstance() {
        if (instance == null) {
            synchronized (CommonDialog.class) {
                if (instance == null) {
                    instance = new CommonDialog();
                }
            }
        }
        return instance;
    }

    /**
     * The field is cleared here as well as in onDismiss, so it ends up null whichever runs first,
     * and the DismissListener still fires through onDismiss.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    //<editor-fold desc="基础操作,根据属性选择">
    /**
     * 设置view,其他属性通过base define
     */
    public CommonDialog setView(Context context, View view) {
        // A Dialog is only built when none is held or the held one is no longer attached to a window
        // (never shown, or its screen was destroyed), so the style passed later has no effect until
        // the current one is dismissed.
        if (dialog == null || dialog.getWindow().getDecorView().getWindowToken() == null) {
            // A nonzero style from setDialogStyle selects the themed constructor, and the style is
            // read only here, when a new Dialog is built.
            if (dialogStyle != 0) {
                dialog = new Dialog(context, dialogStyle);
            } else {
                dialog = new Dialog(context);
            }
        }
        // Content is replaced even when the held dialog is reused, so a second showX call while
        // one is open swaps the visible content instead of opening another window.
        dialog.setContentView(view);
        return instance;
    }

    /**
     * 必须在setView()方法运行后执行
     */
    public CommonDialog setCancelable(boolean cancelable) {
        // Does nothing when no dialog is held, for example when called before setView.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return instance;
    }

    /**
     * 非通用属性或者功能
     *
     * @param confirmListener
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 监听关闭动作
     *
     * @param dismissListener
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 必须在setView()方法运行前执行
     */
    public CommonDialog setDialogStyle(int style) {
        this.dialogStyle = style;
        return instance;
    }

    public void setYesListener(SimpleConfirmListener yesListener) {
        this.yesListener = yesListener;
    }

    //</editor-fold>

    public interface DismissListener {
        void dismiss();
    }

    /**
     * 宽度充满，高度包裹，按指定位置显示
     */
    public CommonDialog showAtGravity(int gravity) {
        // Throws NullPointerException if setView has not run or the dialog has already been
        // dismissed, because dialog is then null.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();

        // Full width and content height; the transparent background lets the inflated layout's own
        // background show instead of the default window frame.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the held dialog even when it is closed by back press or an outside touch,
                // so the next setView starts a fresh one; a newer dialog held by then stays.
                if (getDialog() == dialog) {
                    setDialog(null);
                }

                if (getDismissListener() != null) {
                    getDismissListener().dismiss();
                }
            }
        });
        return instance;
    }

    private Dialog getDialog() {
        return dialog;
    }

    private void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    private DismissListener getDismissListener() {
        return dismissListener;
    }

    //<editor-fold desc="对话框">
    public interface ConfirmListener {
        void yes();

        void no();
    }

    public interface SimpleConfirmListener {
        void yes();
    }

    //</editor-fold>

    //<editor-fold desc="基础对话框 只有双确认，没有输入">


    public CommonDialog showDialog(Context context, String content, final DialogClickListener dialogClickListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog_view, null);

        TextView txtContent = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_content);
        TextView txtLeft = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_left);
        TextView txtRight = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_right);

        txtContent.setText(content);
        txtLeft.setText(CommonUtil.INSTANCE.getStringOfIM("im_00332"));
        txtRight.setText(CommonUtil.INSTANCE.getStringOfIM("im_00331"));

        // The listener gets index 0 and the left view id, and then the dialog closes; with a null
        // listener the dialog still closes.
        txtLeft.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.clickDialogBtn(0, R.id.txt_weekly_dialog_left);
            }
            dismissDialog();
        });

        txtRight.setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.clickDialogBtn(1, R.id.txt_weekly_dialog_right);
            }
            dismissDialog();
        });

        return setView(context, dialogView);
    }

    public CommonDialog showShareOverDialog(Context context, String contentStr, final ConfirmListener listener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog_shareover_view, null);
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_content);
        TextView txtDoNot = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_left);
        TextView txtOk = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_right);

        txtTitle.setText(contentStr);
        txtDoNot.setText(CommonUtil.INSTANCE.getStringOfIM("im_00616"));
        txtOk.setText(CommonUtil.INSTANCE.getStringOfIM("im_00617"));

        // no() and yes() map to the left and right buttons, and both buttons close the dialog
        // after the callback.
        txtDoNot.setOnClickListener(v -> {
            if (listener != null) {
                listener.no();
            }
            dismissDialog();
        });

        txtOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.yes();
            }
            dismissDialog();
        });

        return setView(context, dialogView);
    }

    //</editor-fold>

    //<editor-fold desc="基础对话框 只有双确认，有输入">

    public CommonDialog showInputDialog(Context context, final DialogInputListener inputDialogListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_addfriend_dialog_view, null);

        EditText editText = (EditText) dialogView.findViewById(R.id.txt_weekly_dialog_content);

        TextView txtLeft = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_left);
        TextView txtRight = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_right);


        TextView txtTip = (TextView) dialogView.findViewById(R.id.tvTip);
        txtTip.setText(CommonUtil.INSTANCE.getStringOfIM("im_00177"));
        editText.setHint(CommonUtil.INSTANCE.getStringOfIM("im_01059"));

        txtLeft.setText(CommonUtil.INSTANCE.getStringOfIM("im_00015"));
        txtRight.setText(CommonUtil.INSTANCE.getStringOfIM("im_00055"));

        // Cancel closes the dialog without notifying the listener, unlike showEditDialog, whose
        // left button reports an empty string.
        txtLeft.setOnClickListener(v -> dismissDialog());

        txtRight.setOnClickListener(v -> {
            if (inputDialogListener != null) {
                // Passes on the raw typed text, which may be empty; no trimming or validation is
                // done here.
                inputDialogListener.inputDialogBtn(editText.getText().toString(), R.id.txt_weekly_dialog_right);
            }
            dismissDialog();
        });
        return setView(context, dialogView);

    }

    public CommonDialog showEditDialog(Context context, final DialogInputListener inputDialogListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_edit_dialog_view, null);

        EditText editText = (EditText) dialogView.findViewById(R.id.txt_weekly_dialog_content);
        editText.setHint(CommonUtil.INSTANCE.getStringOfIM("im_00794"));
        TextView txtLeft = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_left);
        TextView txtRight = (TextView) dialogView.findViewById(R.id.txt_weekly_dialog_right);
        txtLeft.setText(CommonUtil.INSTANCE.getStringOfIM("im_00332"));
        txtRight.setText(CommonUtil.INSTANCE.getStringOfIM("im_00331"));
        txtLeft.setOnClickListener(v -> {
            if (inputDialogListener != null) {
                // The left button reports an empty string with the left view id, so a listener
                // tells cancel from submit by the id, not by the text.
                inputDialogListener.inputDialogBtn("", R.id.txt_weekly_dialog_left);
            }
            dismissDialog();
        });

        txtRight.setOnClickListener(v -> {
            if (inputDialogListener != null) {
                inputDialogListener.inputDialogBtn(editText.getText().toString(), R.id.txt_weekly_dialog_right);
            }
            dismissDialog();
        });
        return setView(context, dialogView);
    }

    //</editor-fold>

}
