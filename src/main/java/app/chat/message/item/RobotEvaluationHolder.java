/*
 * Renders a robot answer card: a header, optional question rows, a footer, and a useful/useless
 * rating block added below the list. A rating is sent as an EvaluationRequest, and the view
 * selection changes before the server replies. On success the value is stored on the attachment. A
 * useless rating then leads to feedback: an empty FeedbackRequest, or an input dialog when a
 * reason is expected. Every rating and feedback step first checks isEvaluable, which allows only
 * answers from the session's last or current robot. Tapping a question row sends it back into the
 * chat as a new message.
 */
package app.chat.message.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.model.RobotQuestion;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.response.RobotAnswerAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.EvaluationRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.FeedbackRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.RobotOptionAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.message.MessageSender;
import app.core.theme.ThemeManager;
import app.core.theme.ThemeUtil;
import app.core.util.ToastUtils;
import ysf.dialog.InputEvaluationDialog;

import java.util.List;

public class RobotEvaluationHolder extends ClickableListHolder<RobotQuestion> {
    
    /**
     * 评价
     */
    public View evaluationView;
    public View usefulView;
    public TextView usefulText;
    public TextView uselessText;
    public View uselessView;
    public TextView contentText;
    
    @Override
    public void initViews() {
        super.initViews();
        // The rating block is inflated into contentList after the base views, so it sits below the
        // question rows.
        evaluationView = LayoutInflater.from(context).inflate(
                R.layout.ysf_message_item_robot_evaluation, contentList, false);
        usefulView = evaluationView.findViewById(R.id.ysf_robot_evaluate_useful);
        usefulText = evaluationView.findViewById(R.id.ysf_robot_evaluate_useful_text);
        uselessText = evaluationView.findViewById(R.id.ysf_robot_evaluate_useless_text);
        uselessView = evaluationView.findViewById(R.id.ysf_robot_evaluate_useless);
        contentText = evaluationView.findViewById(R.id.ysf_robot_evaluation_content);
        contentList.addView(evaluationView);
    }
    
    @Override
    public void bindContent() {
        super.bindContent();
        final RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        // 评价值：2 为有用，3 为无用
        if (attachment.getEvaluation() > 0 && isEvaluable(attachment)) {
            evaluationView.setVisibility(View.VISIBLE);
            usefulView.setSelected(attachment.getEvaluation() == 2);
            uselessView.setSelected(attachment.getEvaluation() == 3);
            updateEvaluationViews(attachment.getEvaluation());

            // With a theme set, both labels and their icons are tinted from the theme color,
            // falling back to grey 666666. The second argument to resolveDrawable tells the useful
            // icon (true) from the useless one (false).
            if (ThemeManager.getInstance().hasTheme()) {
                usefulText.setTextColor(ThemeUtil.resolveColor(ThemeManager.getInstance().getTheme().getColor(),
                        contentList.getResources().getColor(R.color.ysf_grey_666666)));
                usefulText.setCompoundDrawables(ThemeUtil.resolveDrawable(context, ThemeManager.getInstance().getTheme().getColor(), true),
                        null, null,	null);
                uselessText.setTextColor(ThemeUtil.resolveColor(ThemeManager.getInstance().getTheme().getColor(),
                        contentList.getResources().getColor(R.color.ysf_grey_666666)));
                uselessText.setCompoundDrawables(ThemeUtil.resolveDrawable(context, ThemeManager.getInstance().getTheme().getColor(), false),
                        null, null,	null);
            }

            usefulView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the option that is already selected does nothing, so the same rating
                    // is never re-sent.
                    if (!usefulView.isSelected()) {
                        // Evaluability is checked again at click time because the session's robot
                        // can change after the card was bound.
                        if (isEvaluable(attachment)) {
                            setEvaluation(2);
                        } else {
                            ToastUtils.showToast(R.string.ysf_robot_evaluate_disable);
                        }
                    }
                }
            });
            uselessView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!uselessView.isSelected()) {
                        if (isEvaluable(attachment)) {
                            setEvaluation(3);
                        } else {
                            ToastUtils.showToast(R.string.ysf_robot_evaluate_disable);
                        }
                    }
                }
            });
        } else {
            evaluationView.setVisibility(View.GONE);
        }
    }

    /**
     * 判断该机器人答案当前是否可评价
     */
    private boolean isEvaluable(RobotAnswerAttachment attachment) {
        // A robot id of 0 means the answer cannot be rated, whatever the session state.
        if (attachment.getRobotId() == 0) {
            return false;
        }
        String sessionId = message.getSessionId();
        // Example: if the answer's robot id is 7 and the session's last robot is 7, rating is
        // allowed even when the current robot is 9.
        return attachment.getRobotId() == SessionManager.getInstance().getLastRobotId(sessionId)
                || attachment.getRobotId() == SessionManager.getInstance().getCurrentRobotId(sessionId);
    }

    private void setEvaluation(final int evaluation) {
        // Selection is updated at once, before the request completes.
        usefulView.setSelected(evaluation == 2);
        uselessView.setSelected(evaluation == 3);

        final RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        EvaluationRequest request = new EvaluationRequest();
        request.setUuid(message.getUuid());
        request.setEvaluation(evaluation);
        MessageSender.send(request, message.getSessionId(), false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    attachment.setEvaluation(evaluation);
                    if (evaluation == 2) {
                        // Choosing useful discards any earlier useless-feedback text.
                        attachment.setEvaluationContent(null);
                    }
                    NIMClient.getService(YsfService.class).updateIMMessageStatus(message, false);

                    // Feedback is collected only for a useless rating, so a useful rating ends
                    // here.
                    if (evaluation == 2) {
                        return;
                    }

                    // The robot may have changed while the request was in flight, so no feedback
                    // is sent for a stale answer.
                    if (!isEvaluable(attachment)) {
                        return;
                    }

                    // 没有评价输入，则发送空输入
                    if (!attachment.isEvaluationReasonSelected()) {
                        FeedbackRequest request = new FeedbackRequest();
                        request.setUuid(message.getUuid());
                        request.setContent("");
                        MessageSender.send(request, message.getSessionId(), false);
                    } else {
                        showEvaluateDialog();
                    }
                } else {
                    ToastUtils.showToast(R.string.ysf_network_error);
                }
            }
        });

        // The feedback line is shown or hidden right away from the new value, not from the server
        // result.
        updateEvaluationViews(evaluation);

        // Only a useless rating notifies the adapter's listener of a status change.
        if (evaluation == 3) {
            getAdapter().getListener().onStatusChanged();
        }
    }

    /**
     * 显示输入评价输入框
     */
    private void showEvaluateDialog() {
        final RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        final InputEvaluationDialog dialog = new InputEvaluationDialog(context);
        // The dialog is prefilled with any earlier feedback, and the attachment's guide text
        // serves as the hint.
        dialog.setTextAndHint(attachment.getEvaluationContent(), attachment.getEvaluationGuide(context))
                .setListener(new InputEvaluationDialog.InputListener() {
                    @Override
                    public void onSubmit(final String input) {
                        // If the robot changed while the dialog was open, the input is dropped and
                        // a toast is shown instead.
                        if (isEvaluable(attachment)) {
                            contentText.setText(input);
                            // The guide hint shows only when the submitted text is empty, so the
                            // line never appears blank.
                            contentText.setHint(contentText.length() == 0 ? attachment.getEvaluationGuide(context) : null);
                            FeedbackRequest request = new FeedbackRequest();
                            request.setUuid(message.getUuid());
                            request.setContent(input);
                            MessageSender.send(request, message.getSessionId(), false).setCallback(new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    if (code == 200) {
                                        ToastUtils.showToast("感谢您的反馈");
                                        // The feedback text is stored on the attachment only after
                                        // a 200 reply, so it can prefill the next dialog.
                                        attachment.setEvaluationContent(input);
                                        NIMClient.getService(YsfService.class).updateIMMessageStatus(message, true);
                                    } else {
                                        ToastUtils.showToast(R.string.ysf_network_error);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(R.string.ysf_robot_evaluate_disable);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling still sends empty feedback, so a useless rating always ends
                        // with a FeedbackRequest when the answer is still evaluable.
                        if (isEvaluable(attachment)) {
                            FeedbackRequest request = new FeedbackRequest();
                            request.setUuid(message.getUuid());
                            request.setContent("");
                            MessageSender.send(request, message.getSessionId(), false);
                        } else {
                            ToastUtils.showToast(R.string.ysf_robot_evaluate_disable);
                        }
                    }
                }).show();
    }

    private void updateEvaluationViews(int evaluation) {
        final RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        // The feedback line appears only for a useless rating (3) that expects a reason. Tapping
        // it reopens the input dialog.
        if (evaluation == 3 && attachment.isEvaluationReasonSelected()) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(attachment.getEvaluationContent());
            contentText.setHint(contentText.length() == 0 ? attachment.getEvaluationGuide(context) : null);
            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEvaluable(attachment)) {
                        showEvaluateDialog();
                    } else {
                        ToastUtils.showToast(R.string.ysf_robot_evaluate_disable);
                    }
                }
            });
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    @Override
    public String getHeaderText() {
        RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        List<RobotQuestion> options = attachment.getRobotAnswers();
        // 没有标题且只有一个带标题的选项时，把该选项的标题作为头部文字
        if (TextUtils.isEmpty(attachment.getAnswerLabel()) && options != null && options.size() == 1 &&
                !TextUtils.isEmpty(options.get(0).answer)) {
            return options.get(0).answer;
        } else if (!TextUtils.isEmpty(attachment.getAnswerLabel())) {
            return attachment.getAnswerLabel();
        }

        return null;
    }

    @Override
    public String getFooterText() {
        // The footer text is the operator hint description; its rich flag comes from isFooterRich.
        return ((RobotAnswerAttachment) message.getAttachment()).getOperatorHintDesc();
    }

    @Override
    public List<RobotQuestion> getItems() {
        RobotAnswerAttachment attachment = (RobotAnswerAttachment) message.getAttachment();
        List<RobotQuestion> options = attachment.getRobotAnswers();
        // Same condition as getHeaderText; the two methods must stay in step, or the lone answer
        // is lost or shown twice.
        if (TextUtils.isEmpty(attachment.getAnswerLabel()) && options != null && options.size() == 1
                && !TextUtils.isEmpty(options.get(0).answer)) {
            return null;
        }
        return options;
    }

    @Override
    public boolean isHeaderRich() {
        return ((RobotAnswerAttachment) message.getAttachment()).isAnswerFormatted();
    }

    @Override
    public boolean isFooterRich() {
        return ((RobotAnswerAttachment) message.getAttachment()).isHintFormatted();
    }

    @Override
    public void bindItemText(TextView itemText, RobotQuestion item) {
        itemText.setText(item.question);
    }

    @Override
    public void onItemClick(RobotQuestion item) {
        // Rows on a card whose interaction is disabled only show a toast.
        if (isInteractionDisabled()) {
            ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
            return;
        }

        // In session type 1 the choice is sent as a custom message. Its RobotOptionAttachment
        // carries the question id, the question text and this answer's uuid. Other session types
        // send the question as plain text.
        if (SessionManager.getInstance().getSessionType(message.getSessionId()) == 1) {
            RobotOptionAttachment attachment = new RobotOptionAttachment();
            attachment.setId(item.id);
            attachment.setText(item.question);
            attachment.setUuid(message.getUuid());
            // The local variable shadows the field, so this.message names the answer being
            // clicked.
            IMMessage message = MessageBuilder.createCustomMessage(this.message.getSessionId(),
                    this.message.getSessionType(), attachment);
            getAdapter().getListener().sendMessage(message);
        } else {
            IMMessage message = MessageBuilder.createTextMessage(this.message.getSessionId(),
                    this.message.getSessionType(), item.question);
            // The text message is marked success before it is handed to the listener.
            message.setStatus(MsgStatusEnum.success);
            getAdapter().getListener().sendMessage(message);
        }
    }
}
