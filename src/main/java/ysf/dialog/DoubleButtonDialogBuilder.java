/*
 * Fills the shared dialog content with a two-button row and maps clicks on it to listener
 * positions.
 */
package ysf.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * 双按钮的选择对话框, 支持自定义标题、提示消息、按钮文本
 */
public class DoubleButtonDialogBuilder extends DialogBuilder<DoubleButtonDialogBuilder> implements
        View.OnClickListener {

    private Button leftButton;
    private Button rightButton;

    public DoubleButtonDialogBuilder(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_content_double_btn, null);
        leftButton = (Button) contentView.findViewById(R.id.ysf_dialog_btn_left);
        rightButton = (Button) contentView.findViewById(R.id.ysf_dialog_btn_right);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Clears whatever the base layout put in the content area so only the button row remains.
        dialog.contentContainer.removeAllViews();
        dialog.contentContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置左右按钮的文本
     *
     * @param leftText  左按钮文本
     * @param rightText 右按钮文本
     */
    public DoubleButtonDialogBuilder setButtonTexts(CharSequence leftText, CharSequence rightText) {
        // Empty or null text keeps the button's existing label instead of blanking it.
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        // Cancels first, then reports 0 for the left button and 1 for any other clicked view; with
        // no listener, the click only closes the dialog.
        dialog.cancel();
        if (listener != null) {
            listener.onChoice(view == leftButton ? 0 : 1);
        }
    }
}
