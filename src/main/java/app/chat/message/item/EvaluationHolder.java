/*
 * Renders an evaluation request message as a bubble with a title and an action button, and routes
 * button taps to an evaluation screen. bindContent reads the message's EvaluationAttachment, picks
 * the button's visibility, label and colours from its evaluated, modifiable, times and finished
 * flags, and then installs a click listener. On a tap, checkTimeLimit decides whether to proceed.
 * Status 2 hands the request to a host listener, while other statuses open the SDK's own
 * evaluation screen.
 */
package app.chat.message.item;

import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.core.SdkManager;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;

import evaluation.EvaluationManager;
import app.core.util.ToastUtils;
import app.core.theme.ThemeManager;
import app.core.theme.ThemeUtil;
import app.ysf.session.SessionConfig;
import ysf.common.ScreenUtil;

public class EvaluationHolder extends EvaluationBaseHolder {

    /**
     * Reassigned on every bindContent; the click listener and checkTimeLimit read this field
     * rather than a captured copy.
     */
    public EvaluationAttachment evaluationAttachment;

    @Override
    public void bindContent() {
        super.bindContent();
        evaluationAttachment = (EvaluationAttachment) this.message.getAttachment();
        final EvaluationInfo config = evaluationAttachment.getEvaluationInfo();

        int maxWidth = (int) this.context.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
        TextFormatter.format(this.titleView, this.evaluationAttachment.getEvaluationText().toString(), maxWidth, this.message.getSessionId());

        // Both views are reset to visible first because an earlier bind may have hidden them; only
        // an evaluated attachment that cannot be modified hides them again.
        this.actionButton.setVisibility(View.VISIBLE);
        this.dividerLayout.setVisibility(View.VISIBLE);
        if (this.evaluationAttachment.isEvaluated()) {
            if (!this.evaluationAttachment.canModify()) {
                this.actionButton.setVisibility(View.GONE);
                this.dividerLayout.setVisibility(View.GONE);
            }
            this.actionButton.setText("修改评价");
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_666666));
            this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            // Not evaluated now but evaluated before (times above zero) gets the grey retry style;
            // only a first request uses the highlighted style, tinted by the session dialog colour
            // when a theme is set.
            if (this.evaluationAttachment.getEvaluationTimes() > 0) {
                this.actionButton.setText("再次评价");
                this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_666666));
                this.actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            } else {
                if (ThemeManager.getInstance().hasTheme()) {
                    SessionConfig sessionConfig = ThemeManager.getInstance().getSessionConfig();
                    this.actionButton.setBackgroundDrawable(ThemeUtil.createButtonBackground(sessionConfig.getDialogColor()));
                } else {
                    this.actionButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_white));
                this.actionButton.setText("立即评价");
            }
        }

        // Checked last so a finished evaluation overrides whatever label and colour the branches
        // above chose; enabled is set back to true otherwise, since an earlier finished bind
        // leaves it disabled.
        if (this.evaluationAttachment.isFinished()) {
            this.actionButton.setEnabled(false);
            this.actionButton.setTextColor(this.context.getResources().getColor(R.color.ysf_grey_999999));
            this.actionButton.setText("已评价");
        } else {
            this.actionButton.setEnabled(true);
        }
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkTimeLimit(config)) {
                    // Mode 2: the evaluation screen is provided by the host application
                    if (config.getStatus() == 2) {
                        // The SessionManager listener takes priority and receives the raw message;
                        // the EvaluationManager listener is tried only when that is null, and a
                        // toast asks for a custom screen when neither is set.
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
                        SdkManager.getInstance().getEvaluationService().openEvaluation(context, message);
                    }
                } else {
                    ToastUtils.showToast(R.string.ysf_evaluation_time_out);
                }
            }
        });
    }

    /**
     * Gives a host-provided screen the form definition and the previous remark and source;
     * exchange takes the message's session id while sessionId takes the attachment's.
     */
    private EvaluationOpenEntry createEntry(EvaluationAttachment attachment) {
        EvaluationOpenEntry entry = new EvaluationOpenEntry();
        entry.setEvaluationEntryList(attachment.getEvaluationInfo().getEvaluationEntryList());
        entry.setExchange(message.getSessionId());
        entry.setLastRemark(attachment.getLastRemark());
        entry.setLastSource(attachment.getLastSource());
        entry.setSessionId(attachment.getSessionId());
        entry.setTitle(attachment.getEvaluationInfo().getTitle());
        entry.setType(attachment.getEvaluationInfo().getType());
        entry.setResolvedEnabled(attachment.getEvaluationInfo().isResolvedEnabled());
        entry.setResolvedRequired(attachment.getEvaluationInfo().isResolvedRequired());
        return entry;
    }

    // Evaluation is allowed when no start time is stored or the configured number of minutes has not passed yet.
    private boolean checkTimeLimit(EvaluationInfo config) {
        // The attachment's session id is parsed as a start timestamp, and a result of 0 lifts the
        // limit. With a timeout of 30, 30 * 60 * 1000 = 1,800,000 ms are added, so taps are
        // accepted for 30 minutes after that timestamp.
        long timestamp = ScreenUtil.parseTimestamp(String.valueOf(evaluationAttachment.getSessionId()));
        return timestamp == 0L || System.currentTimeMillis() < timestamp + config.getTimeout() * 60L * 1000L;
    }
}
