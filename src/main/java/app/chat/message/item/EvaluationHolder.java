package app.chat.message.item;

import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$o.c_2;
import com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2;

import app.SessionManager;
import evaluation.EvaluationManager;
import app.core.util.ToastUtils;
import app.storage.ScreenUtil;
import app.theme.ThemeManager;
import app.theme.ThemeUtil;
import app.ysf.session.SessionConfig;

/**
 * Binds an evaluation card: the title, plus one action button whose text, colors and enabled state
 * depend on the attachment's evaluation state.
 */
public class EvaluationHolder extends EvaluationBaseHolder {

    public d_2 evaluationAttachment;

    @Override
    public void bindContent() {
        super.bindContent();
        evaluationAttachment = (d_2) this.message.getAttachment();
        final c_2 config = evaluationAttachment.B();

        int maxWidth = (int) this.context.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
        com.qiyukf.unicorn.ysfkit.unicorn.n.f_2.b(this.titleView, this.evaluationAttachment.j().toString(), maxWidth, this.message.getSessionId());

        // The button and divider are made visible first because holders are reused, so a card
        // bound earlier may have left them hidden.
        this.actionButton.setVisibility(View.VISIBLE);
        this.dividerLayout.setVisibility(View.VISIBLE);
        // After an evaluation exists, the button is shown only when t() allows it; in every other
        // case the button stays visible.
        if (this.evaluationAttachment.v()) {
            if (!this.evaluationAttachment.t()) {
                this.actionButton.setVisibility(View.GONE);
                this.dividerLayout.setVisibility(View.GONE);
            }
            this.actionButton.setText("修改评价");
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_666666));
            this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            // When no evaluation exists but C() is above zero, the grey "evaluate again" style is
            // used instead of the highlighted first-time style.
            if (this.evaluationAttachment.C() > 0) {
                this.actionButton.setText("再次评价");
                this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_666666));
                this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            } else {
                if (ThemeManager.getInstance().isThemeEnabled()) {
                    SessionConfig sessionConfig = ThemeManager.getInstance().getSessionConfig();
                    this.actionButton.setBackgroundDrawable(ThemeUtil.buildDrawable(sessionConfig.getDialogColor()));
                } else {
                    this.actionButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_white));
                this.actionButton.setText("立即评价");
            }
        }

        // D() overrides every label set above: the button is disabled and greyed, and the listener
        // below is still attached.
        if (this.evaluationAttachment.D()) {
            this.actionButton.setEnabled(false);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_999999));
            this.actionButton.setText("已评价");
        } else {
            // This is re-enabled explicitly so a reused view does not stay disabled from an
            // earlier bind.
            this.actionButton.setEnabled(true);
        }
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time limit is checked only when the button is clicked, so a card can look
                // active and still answer with a time-out toast.
                if (checkTimeLimit(config)) {
                    // Mode 2: the evaluation screen is provided by the host application
                    if (config.p() == 2) {
                        // The session listener is tried before the evaluation manager's listener;
                        // only when both are null does the user get a toast.
                        if (SessionManager.getInstance().getListener() != null) {
                            SessionManager.getInstance().getListener().requestEvaluation(message);
                        } else {
                            if (EvaluationManager.getInstance().getListener() != null) {
                                EvaluationManager.getInstance().getListener().onEvaluationOpened(createEntry(evaluationAttachment), context);
                            } else {
                                ToastUtils.showLongToast("请自定义评价界面");
                            }
                        }
                    } else {
                        com.qiyukf.unicorn.ysfkit.unicorn.k.d_2.e().e0().g(context, message);
                    }
                } else {
                    ToastUtils.showToast(R.string.ysf_evaluation_time_out);
                }
            }
        });
    }

    /**
     * Copies the attachment's evaluation config and previous answer into the entry handed to the
     * host's evaluation screen.
     */
    private EvaluationOpenEntry createEntry(d_2 attachment) {
        EvaluationOpenEntry entry = new EvaluationOpenEntry();
        entry.setEvaluationEntryList(attachment.B().h());
        // The exchange is taken from the message's session id, while the session id comes from the
        // attachment's y().
        entry.setExchange(message.getSessionId());
        entry.setLastRemark(attachment.z());
        entry.setLastSource(attachment.x());
        entry.setSessionId(attachment.y());
        entry.setTitle(attachment.B().f());
        entry.setType(attachment.B().g());
        entry.setResolvedEnabled(attachment.B().n());
        entry.setResolvedRequired(attachment.B().o());
        return entry;
    }

    // Evaluation is allowed when no start time is stored or the configured number of minutes has not passed yet.
    private boolean checkTimeLimit(c_2 config) {
        // The timestamp is looked up with y() as a string key. For example, with a stored start of
        // 1,000,000 ms and i() = 2, evaluation is allowed until 1,120,000 ms.
        long timestamp = ScreenUtil.getTimestamp(String.valueOf(evaluationAttachment.y()));
        return timestamp == 0L || System.currentTimeMillis() < timestamp + config.i() * 60L * 1000L;
    }
}
