// Stand-in for the Qiyu SDK's request rating a robot answer (2 = useful, 3 = useless).
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.request;

public class EvaluationRequest {
    private String uuid;
    private int evaluation;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }
}
