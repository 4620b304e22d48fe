package drarario;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;

import app.sdk.kit.lib.service.CustomizationManager;
import evaluation.EvaluationManager;

/**
 * 评价中心消息
 */
public abstract class EvaluationMessageView extends BaseMessageView {

    /**
     * Most fields come from the nested object returned by B(); the exchange is this message's
     * session id.
     */
    private EvaluationOpenEntry buildEvaluationEntry(com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2 attachment) {
        EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
        evaluationOpenEntry.setEvaluationEntryList(attachment.B().h());
        evaluationOpenEntry.setExchange(message.getSessionId());
        evaluationOpenEntry.setLastRemark(attachment.z());
        evaluationOpenEntry.setLastSource(attachment.x());
        evaluationOpenEntry.setSessionId(attachment.y());
        evaluationOpenEntry.setTitle(attachment.B().f());
        evaluationOpenEntry.setType(attachment.B().g());
        evaluationOpenEntry.setResolvedEnabled(attachment.B().n());
        evaluationOpenEntry.setResolvedRequired(attachment.B().o());
        return evaluationOpenEntry;
    }

    @Override
    public final void handleMessage(IMMessage ysfMessage, Context viewContext) {
        // Cast fails if this view is bound to another attachment type; registration ties it to
        // this one.
        com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2 evaluationAttachment = (com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2) ysfMessage.getAttachment();
        showEvaluation(viewContext, evaluationAttachment.v(),evaluationAttachment.j());
    }

    public abstract void showEvaluation(Context viewContext, boolean isDone, CharSequence content);

    /**
     * Opens evaluation through the custom handler if set, otherwise the default flow.
     */
    public final void sendEvaluation() {
        if (CustomizationManager.getInstance().getEvaluationHandler() != null) {
            CustomizationManager.getInstance().getEvaluationHandler().openEvaluation(message);
        }
        else {
            com.qiyukf.unicorn.ysfkit.unicorn.k.d_2.e().e0().g(context, message);
        }

        // With no listener the default flow runs again here, so the no-handler, no-listener case
        // invokes it twice.
        if (EvaluationManager.getInstance().getListener() != null) {
            com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2 evaluationAttachment = (com.qiyukf.unicorn.ysfkit.unicorn.i.a$r.d_2) message.getAttachment();
            EvaluationManager.getInstance().getListener().onEvaluationOpened(buildEvaluationEntry(evaluationAttachment), context);
        }
        else {
            com.qiyukf.unicorn.ysfkit.unicorn.k.d_2.e().e0().g(context, message);
        }
    }
}
