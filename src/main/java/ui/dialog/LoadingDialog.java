/*
 * Full-screen dialog that shows an inflated loading layout. The back key can cancel it, but
 * touching outside cannot. A repeated show call does nothing. dismiss takes effect only while the
 * dialog is showing and both the context and the view are set.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalmelor.imframework.R;

/**
 * 定义加载时的基类
 */
public class LoadingDialog extends Dialog {

    /**
     * 展示的view视图
     */
    public View loadingView;

    /** 上下文对象 */
    public Context context;


    public LoadingDialog(Context context) {
        this(context, R.style.CommDialoe);
    }

    public LoadingDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        this.context = context;

        // The layout is inflated with no parent, so its root's layout params are dropped;
        // initDialog sizes the window to match parent instead.
        loadingView = LayoutInflater.from(context).inflate(R.layout.commom_loading, null);

        initDialog();
    }


    private void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(loadingView);
    }

    @Override
    public void dismiss() {
        if(context != null && loadingView != null && isShowing()){
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()){
            super.show();
        }
    }
}
