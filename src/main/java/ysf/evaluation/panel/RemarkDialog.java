package ysf.evaluation.panel;

import android.content.Context;

import ysf.dialog.InputEvaluationDialog;

/**
 * Dialog for the remark of an evaluation: the input dialog, opened with the remark so far; a submit hands the new
 * text to the callback.
 */
public class RemarkDialog extends InputEvaluationDialog {

    public interface RemarkCallback {
        void onRemarkChanged(String content);
    }

    public RemarkDialog(Context context, String remark) {
        super(context);
        // The current remark is prefilled, with no hint.
        setTextAndHint(remark, null);
    }

    public void setCallback(final RemarkCallback callback) {
        // Replaces any listener set before. The callback must not be null, since a submit calls it
        // directly. A cancel leaves the remark as it was.
        setListener(new InputListener() {
            @Override
            public void onSubmit(String text) {
                callback.onRemarkChanged(text);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
