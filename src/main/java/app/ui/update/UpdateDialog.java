/*
 * Lazily created shared holder for one Dialog that shows an update prompt with Update and Cancel
 * buttons. The expected order is setTheme if needed, then buildUpdateDialog, which inflates the
 * view and routes both buttons to this object's onClick, then setCancelable, then showAtGravity,
 * which sizes and shows the window. Button clicks go to ClickListener as yes or no. A dismiss
 * clears the dialog field and calls DismissListener; the shared instance itself is never cleared.
 */
package app.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mm.veldeno.R;

/***
 * 单例模式，更新弹框
 */

public class UpdateDialog implements View.OnClickListener {

    private Dialog dialog;
    private int theme;
    private ClickListener clickListener;
    private static volatile UpdateDialog instance;
    private DismissListener dismissListener;


    public interface ClickListener {
        void yes();

        void no();
    }

    public interface DismissListener {
        void dismiss();
    }

    public static UpdateDialog getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new UpdateDialog();
                }
            }
        }
        return instance;
    }

    /***释放对象*/
    public void dismiss() {
        // Only a showing dialog is dismissed here; a built but unshown one stays and is reused by
        // the next initDialog with its old context and theme.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public UpdateDialog initDialog(Context context, View view) {
        if (dialog == null) {
            // A theme of 0 means none was set, so the platform's default dialog theme is used.
            if (theme != 0) {
                dialog = new Dialog(context, theme);
            } else {
                dialog = new Dialog(context);
            }
        }
        // Content is replaced on every call, so a reused dialog shows the newest view.
        dialog.setContentView(view);
        return instance;
    }


    /***
     * 更新弹框
     */
    public UpdateDialog buildUpdateDialog(Context mContext, String upContent) {
        View tipsView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_privacy, null);
        TextView cancel = tipsView.findViewById(R.id.no_btn);
        TextView ok = tipsView.findViewById(R.id.yes_btn);
        TextView tvContent = tipsView.findViewById(com.zalrinex.home.R.id.content);
        ok.setText("Update");
        cancel.setText("Cancel");
        // Null or empty content shows empty text.
        tvContent.setText(TextUtils.isEmpty(upContent) ? "" : upContent);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        initDialog(mContext, tipsView);
        return instance;
    }

    /**
     * Has effect only once a dialog exists, so it must follow buildUpdateDialog or initDialog.
     */
    public UpdateDialog setCancelable(boolean cancelable) {
        if (null != dialog) {
            dialog.setCancelable(cancelable);
        }
        return instance;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public UpdateDialog setTheme(int theme) {
        this.theme = theme;
        return instance;
    }

    public UpdateDialog showAtGravity(int gravity) {
        // Needs a built dialog; the window spans the full width and wraps its height, and a
        // transparent background lets the layout's own background show.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // 设置dialog的背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Clearing the field on dismiss makes the next build create a new Dialog with the current
        // context and theme.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (UpdateDialog.this.dialog != null) {
                    UpdateDialog.this.dialog = null;
                }
                if (null != dismissListener) {
                    dismissListener.dismiss();
                }
            }
        });
        return instance;
    }


    @Override
    public void onClick(View v) {
        // Views with any other id, and clicks while no ClickListener is set, are ignored.
        switch(v.getId()) {
            case R.id.no_btn: {
                if (null != clickListener) {
                    clickListener.no();
                }
                break;
            }
            case R.id.yes_btn:
                if (null != clickListener) {
                    clickListener.yes();
                }
                break;
        }
    }
}
