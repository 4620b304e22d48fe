// Stand-in for the Qiyu SDK's core manager: here only the evaluation service.
package com.qiyukf.unicorn.ysfkit.unicorn.core;

public class SdkManager {
    private static final SdkManager instance = new SdkManager();
    private final EvaluationService evaluationService = new EvaluationService();

    public static SdkManager getInstance() {
        return instance;
    }

    public EvaluationService getEvaluationService() {
        return evaluationService;
    }
}
