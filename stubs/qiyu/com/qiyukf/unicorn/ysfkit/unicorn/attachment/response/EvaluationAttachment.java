// Stand-in for the Qiyu SDK's evaluation message: the invitation to evaluate a session, and the evaluation given.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;

import org.json.JSONObject;

public class EvaluationAttachment implements MsgAttachment {
    private long sessionId;
    private boolean evaluated;
    private String lastRemark;
    private int lastSource;
    private final EvaluationInfo evaluationInfo = new EvaluationInfo();

    public EvaluationAttachment(long sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    /** The score given with what was written, or the invitation when none yet. */
    public CharSequence getEvaluationText() {
        return evaluated ? lastSource + (lastRemark == null ? "" : " " + lastRemark) : "";
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public int getLastSource() {
        return lastSource;
    }

    public long getSessionId() {
        return sessionId;
    }

    public EvaluationInfo getEvaluationInfo() {
        return evaluationInfo;
    }

    private int evaluationTimes;
    private boolean modifiable = true;
    private boolean finished;

    /** How often the session was evaluated before (an evaluation card shows "evaluate again" after the first). */
    public int getEvaluationTimes() {
        return evaluationTimes;
    }

    /** Whether an evaluation given may still be changed. */
    public boolean canModify() {
        return modifiable;
    }

    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    /** No further evaluation is taken (the card shows "evaluated", disabled). */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setEvaluated(int score, String remark) {
        evaluationTimes++;
        evaluated = true;
        lastSource = score;
        lastRemark = remark;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "sessionid", sessionId);
        JSONHelper.put(json, "evaluated", evaluated);
        JSONHelper.put(json, "score", lastSource);
        JSONHelper.put(json, "remark", lastRemark);
        return json.toString();
    }
}
