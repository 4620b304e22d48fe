// Stand-in for the Qiyu SDK's evaluation bubble message: the evaluation filled in inside the chat (score, tags,
// remark, solved or not), kept on the message until it is submitted.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class EvaluationBubbleAttachment implements MsgAttachment {
    private final long sessionId;
    private EvaluationInfo evaluationInfo;
    private int scoreId = -1;
    private List<String> tags;
    private String remark;
    private int solveStatus;
    private boolean submitted;
    private boolean reset;
    private boolean folded;

    public EvaluationBubbleAttachment(long sessionId, EvaluationInfo evaluationInfo) {
        this.sessionId = sessionId;
        this.evaluationInfo = evaluationInfo;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The evaluation settings sent with the bubble; null means the session's own. */
    public EvaluationInfo getEvaluationInfo() {
        return evaluationInfo;
    }

    /** The chosen score's id, -1 for none. */
    public int getScoreId() {
        return scoreId;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** 0 = not said, 1 = solved, 2 = not solved. */
    public int getSolveStatus() {
        return solveStatus;
    }

    public void setSolveStatus(int solveStatus) {
        this.solveStatus = solveStatus;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    /** Set when the user cleared the choice, so no default score is chosen again. */
    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /** Only the score row shows. */
    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "sessionid", sessionId);
        JSONHelper.put(json, "score", scoreId);
        JSONHelper.put(json, "tags", tags == null ? null : new JSONArray(tags));
        JSONHelper.put(json, "remark", remark);
        JSONHelper.put(json, "solve", solveStatus);
        JSONHelper.put(json, "submitted", submitted);
        return json.toString();
    }
}
