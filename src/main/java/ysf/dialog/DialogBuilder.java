/*
 * Supplies a fluent base for dialog builders: it owns one BaseDialog with a title, a message and a
 * content area that subclasses fill with their own views. Setters return the builder typed as the
 * subclass T, so chains keep access to subclass methods, and show displays the dialog built so
 * far. The listener is only stored here, and subclasses decide when to call it.
 */
package ysf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * Dialog 的 Builder, 支持灵活的配置
 */
public abstract class DialogBuilder<T extends DialogBuilder> {

    protected Context context;
    /**
     * Created in the constructor, so every setter acts on this same dialog instance.
     */
    protected BaseDialog dialog;
    protected Dialogs.ChoiceListener listener;

    public DialogBuilder(Context context) {
        this.context = context;
        this.dialog = new BaseDialog(context);
    }

    /**
     * Dialog 是否可以取消
     */
    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // Unchecked cast that holds because each subclass declares itself as T.
        return (T) this;
    }

    /**
     * 设置选择回调
     */
    public T setListener(Dialogs.ChoiceListener listener) {
        this.listener = listener;
        return (T) this;
    }

    /**
     * 设置 Dialog 的标题
     */
    public T setTitle(CharSequence title) {
        // Null and empty titles both hide the view.
        dialog.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dialog.titleView.setText(title);
        return (T) this;
    }

    /**
     * 设置 Dialog 的内容
     */
    public T setMessage(CharSequence message) {
        dialog.messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dialog.messageView.setText(message);
        return (T) this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 基础的 Dialog 类
     */
    public static class BaseDialog extends Dialog {

        /**
         * Subclasses remove its children and add their own content.
         */
        protected ViewGroup contentContainer;
        protected TextView titleView;
        protected TextView messageView;

        public BaseDialog(@NonNull Context context) {
            super(context, R.style.ysf_dialog_default_style);

            View root = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_base, null);
            contentContainer = (ViewGroup) root.findViewById(R.id.ysf_dialog_content);
            titleView = (TextView) root.findViewById(R.id.ysf_tv_dialog_title);
            messageView = (TextView) root.findViewById(R.id.ysf_tv_dialog_message);

            setContentView(root);
        }
    }
}
