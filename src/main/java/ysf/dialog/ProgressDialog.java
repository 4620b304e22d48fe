/*
 * Shows a non-cancelable message with an optional spinner, and can show itself and then close
 * after a delay.
 */
package ysf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * 自定义 ProgressDialog
 */
public class ProgressDialog extends Dialog {

    private TextView messageView;
    private ProgressBar progressBar;

    private Handler handler;

    public ProgressDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        initView();
    }

    /**
     * Created on first use and bound to the main looper, so the delayed close runs on the UI
     * thread wherever dismissAfter is called.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ysf_progress_dialog, null);
        progressBar = (ProgressBar) view.findViewById(R.id.ysf_progress_dialog_progress);
        messageView = (TextView) view.findViewById(R.id.ysf_progress_dialog_message);
        setContentView(view);
        setCancelable(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void dismissAfter(long delayMillis) {
        // Showing first lets a caller display a message for a fixed time with one call.
        if (!isShowing()) {
            show();
        }
        getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Skips cancel when the dialog was already closed before the delay ran out; each
                // call posts its own close, and earlier posts are not removed.
                if (isShowing()) {
                    cancel();
                }
            }
        }, delayMillis);
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
