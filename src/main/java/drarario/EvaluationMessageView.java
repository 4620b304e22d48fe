/*
 * Base for evaluation messages. handleMessage casts the attachment to EvaluationAttachment and
 * passes its evaluated flag and text to showEvaluation, while sendEvaluation opens the evaluation
 * through the first of three handlers that is available. For the host listener,
 * buildEvaluationEntry copies the evaluation info, last remark and last source into an
 * EvaluationOpenEntry.
 */
package drarario;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.core.SdkManager;

import app.sdk.kit.lib.service.CustomizationManager;
import evaluation.EvaluationManager;

/**
 * 评价中心消息
 */
public abstract class EvaluationMessageView extends BaseMessageView {

    /**
     * Exchange is the session id of the holder's message, while sessionId is taken from the
     * attachment; title, type, entry list and both resolved flags come from the attachment's
     * evaluation info.
     */
    private EvaluationOpenEntry buildEvaluationEntry(EvaluationAttachment attachment) {
        EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
        evaluationOpenEntry.setEvaluationEntryList(attachment.getEvaluationInfo().getEvaluationEntryList());
        evaluationOpenEntry.setExchange(message.getSessionId());
        evaluationOpenEntry.setLastRemark(attachment.getLastRemark());
        evaluationOpenEntry.setLastSource(attachment.getLastSource());
        evaluationOpenEntry.setSessionId(attachment.getSessionId());
        evaluationOpenEntry.setTitle(attachment.getEvaluationInfo().getTitle());
        evaluationOpenEntry.setType(attachment.getEvaluationInfo().getType());
        evaluationOpenEntry.setResolvedEnabled(attachment.getEvaluationInfo().isResolvedEnabled());
        evaluationOpenEntry.setResolvedRequired(attachment.getEvaluationInfo().isResolvedRequired());
        return evaluationOpenEntry;
    }

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        // The cast relies on this holder being bound to EvaluationAttachment, as MessageRegistry
        // does for EvaluationMessageView subclasses.
        EvaluationAttachment evaluationAttachment = (EvaluationAttachment) ysfMessage.getAttachment();
        showEvaluation(viewContext, evaluationAttachment.isEvaluated(),evaluationAttachment.getEvaluationText());
    }

    public abstract void showEvaluation(Context viewContext, boolean isDone, CharSequence content);

    /**
     * Opens evaluation through the custom handler if set, else the host's listener, else the default flow.
     */
    public final void sendEvaluation() {
        if (CustomizationManager.getInstance().getEvaluationHandler() != null) {
            CustomizationManager.getInstance().getEvaluationHandler().openEvaluation(message);
        }
        // then the host's listener, and the default flow only when neither is set
        else if (EvaluationManager.getInstance().getListener() != null) {
            // The entry is built from the attachment of the holder's message, not from a passed-in
            // one.
            EvaluationAttachment evaluationAttachment = (EvaluationAttachment) message.getAttachment();
            EvaluationManager.getInstance().getListener().onEvaluationOpened(buildEvaluationEntry(evaluationAttachment), context);
        }
        else {
            // The default flow gets the holder's context and message.
            SdkManager.getInstance().getEvaluationService().openEvaluation(context, message);
        }
    }
}
