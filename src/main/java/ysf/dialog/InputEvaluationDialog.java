/*
 * Collects free text in a non-cancelable dialog that has a close button and a submit button. The
 * text watcher keeps submit enabled only while the trimmed input is non-empty, and setTextAndHint
 * records the starting text so that a close can detect edits. Closing with changed text hides this
 * dialog and asks for confirmation through Dialogs.showConfirmDialog. The answer either ends with
 * InputListener.onCancel or shows this same instance again with its text intact.
 */
package ysf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qiyukf.unicorn.ysfkit.R;

import app.core.util.ImeUtils;
import app.core.theme.ThemeManager;
import app.core.theme.ThemeUtil;

/**
 * 输入框Dialog
 */
public class InputEvaluationDialog extends Dialog implements View.OnClickListener {

    private View closeButton;
    private EditText inputEdit;
    private Button submitButton;

    /**
     * Null until setTextAndHint runs; while it is null, readInput never equals it, so every close
     * asks for confirmation.
     */
    private String initialText;
    private InputListener listener;

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only input counts as empty, so input of "  " disables submit.
            submitButton.setEnabled(readInput().length() > 0);
        }
    };

    public InputEvaluationDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);

        View layout = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_input_evaluation,
                new LinearLayout(context), false);
        setContentView(layout);
        // The back key does not close it; the close and submit buttons call cancel themselves.
        setCancelable(false);

        closeButton = layout.findViewById(R.id.ysf_dialog_input_close);
        inputEdit = (EditText) layout.findViewById(R.id.ysf_dialog_input_edit);
        submitButton = (Button) layout.findViewById(R.id.ysf_dialog_input_submit);

        if (ThemeManager.getInstance().hasTheme()) {
            submitButton.setBackgroundDrawable(ThemeUtil.createButtonBackground(
                    ThemeManager.getInstance().getTheme().getColor()));
        }
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        inputEdit.addTextChangedListener(textWatcher);
    }

    private String readInput() {
        return inputEdit.getText().toString().trim();
    }

    @Override
    public void cancel() {
        // Hides the keyboard before the window goes away, on every cancel path, including submit.
        ImeUtils.hide(inputEdit);
        super.cancel();
    }

    /**
     * 初始化输入框显示的信息
     */
    public InputEvaluationDialog setTextAndHint(String text, String hint) {
        if (text == null) {
            text = "";
        }
        // Stored untrimmed while readInput trims, so a starting text of "abc " already counts as
        // edited.
        initialText = text;
        inputEdit.setText(text);
        inputEdit.setHint(hint);
        // Places the cursor after the preset text.
        inputEdit.setSelection(inputEdit.length());
        return this;
    }

    /**
     * 设置回调监听，用于处理提交和取消的不同逻辑
     */
    public InputEvaluationDialog setListener(InputListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // This dialog closes before the check, so choosing to keep editing must call show
            // again.
            cancel();
            // 输入的内容有变化时，弹框提示并询问用户的选择
            if (!readInput().equals(initialText)) {
                Dialogs.showConfirmDialog(getContext(), null, "确定放弃编辑吗？", false, new Dialogs.ChoiceListener() {
                    @Override
                    public void onChoice(int which) {
                        // Position 0 is the left button of the confirmation, treated as giving up
                        // the edit.
                        if (which == 0 && listener != null) {
                            listener.onCancel();
                        }
                        if (which == 1) {
                            InputEvaluationDialog.this.show();
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        } else if (v == submitButton) {
            // Without a listener, the submit click does nothing and the dialog stays open.
            if (listener != null) {
                listener.onSubmit(readInput());
                cancel();
            }
        }
    }

    /**
     * 用于处理提交和取消事件
     */
    public interface InputListener {
        void onSubmit(String text);

        void onCancel();
    }
}
