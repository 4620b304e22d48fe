// Stand-in for the Qiyu SDK's evaluation service: an evaluation sent is kept as the session's evaluation state
// (2 = evaluated); no server is reached.
package com.qiyukf.unicorn.ysfkit.unicorn.core;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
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
        }
        callback.onResult(code, code == 200 ? String.valueOf(score) : null, null);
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
