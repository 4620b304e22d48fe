// Stand-in for the Qiyu SDK's evaluation service: an evaluation sent is kept as the session's evaluation state
// (2 = evaluated) and as an evaluation message of the session; no server is reached.
package com.qiyukf.unicorn.ysfkit.unicorn.core;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import java.util.List;

public class EvaluationService {

    public EvaluationInfo getEvaluationInfo(String shopId) {
        return SessionManager.getInstance().getEvaluationInfo(shopId);
    }

    /** 200 when the session is open and not evaluated yet, else 414 (no session) or 417 (evaluated already). */
    public void sendEvaluation(String shopId, int score, String advice, List<String> tags, String remark, int resolved,
                               RequestCallbackWrapper<String> callback) {
        SessionManager sessions = SessionManager.getInstance();
        int code = sessions.getSessionId(shopId) == 0 ? 414 : sessions.getEvaluationState(shopId) == 2 ? 417 : 200;
        if (code == 200) {
            sessions.setEvaluationState(shopId, 2);
            EvaluationAttachment evaluation = new EvaluationAttachment(sessions.getSessionId(shopId));
            evaluation.setEvaluated(score, remark == null ? advice : remark);
            sessions.addMessage(shopId, MessageBuilder.createCustomMessage(shopId == null ? "-1" : shopId, SessionTypeEnum.Ysf, evaluation));
        }
        callback.onResult(code, code == 200 ? String.valueOf(score) : null, null);
    }

    /** An evaluation filled in in the chat's evaluation bubble: sent like the dialog's, and the bubble is marked submitted. */
    public void evaluate(IMMessage message, int score, String remark, List<String> tags, String scoreName, int resolved,
                         RequestCallbackWrapper<String> callback) {
        sendEvaluation(message.getSessionId(), score, scoreName, tags, remark, resolved, new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String result, Throwable exception) {
                if (code == 200 && message.getAttachment()
                        instanceof com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationBubbleAttachment) {
                    ((com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationBubbleAttachment) message.getAttachment())
                            .setSubmitted(true);
                }
                if (code == 200) {
                    callback.onResult(code, result, exception);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    /** The SDK's own evaluation screen is not part of this stand-in: the request is only logged. */
    public void openEvaluation(Context context, IMMessage message) {
        android.util.Log.i("EvaluationService", "evaluation requested for " + message.getSessionId());
    }

    /** An evaluation from the host's own screen: the score is sent like one from the kit's dialog. */
    public void requestEvaluation(String exchange, long staffId, int source, String remark, List<String> tags, String invite,
                                  int score, RequestCallbackWrapper<String> callback) {
        sendEvaluation(exchange, score, remark, tags, remark, 0, callback);
    }
}
