/*
 * Shows a rating bar, an advice field and a submit button, and hands the rating and advice to an
 * OnSubmitListener when submit is tapped. The host controls the submit button's enabled state and
 * the loading view through the two setters; a tap changes neither.
 */
package ysf.evaluation.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.qiyukf.unicorn.ysfkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价弹窗：星级、意见，提交
 */
public class EvaluationDialog extends Dialog {
    private final RatingBar ratingBar;
    private final EditText adviceEdit;
    private final Button submitButton;
    private final ProgressBar loadingView;
    private OnSubmitListener listener;

    public EvaluationDialog(Context context, String sessionId) {
        super(context, R.style.ysf_dialog_default_style);
        View view = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_evaluation, null);
        setContentView(view);
        ratingBar = view.findViewById(R.id.ysf_evaluation_rating);
        adviceEdit = view.findViewById(R.id.ysf_evaluation_advice);
        submitButton = view.findViewById(R.id.ysf_evaluation_submit);
        loadingView = view.findViewById(R.id.ysf_evaluation_loading);
        // Calls cancel rather than dismiss, so any cancel listener set on the dialog also runs.
        view.findViewById(R.id.ysf_evaluation_close).setOnClickListener(v -> cancel());
        submitButton.setOnClickListener(v -> {
            // A tap does nothing without a listener or with zero stars. The rating is cast to int,
            // so 3.5 stars submits 3.
            if (listener != null && ratingBar.getRating() > 0) {
                // From this dialog the tags are always an empty list, the remark is null and
                // resolved is 0.
                listener.onSubmit((int) ratingBar.getRating(), new ArrayList<>(), adviceEdit.getText().toString(), null, 0);
            }
        });
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public interface OnSubmitListener {
        void onSubmit(int score, List<String> tags, String advice, String remark, int resolved);
    }
}
