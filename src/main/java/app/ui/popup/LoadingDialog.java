/*
 * A full-screen loading dialog inflated from layout_loading, using the CustomDialog style unless
 * another theme is given. show and dismiss are guarded, so a call does nothing while the dialog is
 * already showing or already hidden.
 */
package app.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mm.common.R;

/**
 * 加载中弹窗
 */
public class LoadingDialog extends Dialog {

    public Context context;
    public View contentView;

    public LoadingDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        initWindow();
    }

    private void initWindow() {
        // The back button cancels it, but taps outside the content don't.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Fills the whole screen and centres the content inside it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        setContentView(contentView);
    }

    @Override
    public void dismiss() {
        // Skips dismissing a dialog that isn't showing, so repeated dismiss calls from different
        // callers are harmless.
        if (context != null && contentView != null && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }
}
