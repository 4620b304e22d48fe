/*
 * Process-wide singleton holding one optional evaluation handler. getEvaluationHandler returns
 * null until setEvaluationHandler is called, and each later call replaces the earlier handler.
 */
package app.sdk.kit.lib.service;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The host's replacements of customer-service screens (null when the kit's own are used).
 */
public class CustomizationManager {
    private static final CustomizationManager instance = new CustomizationManager();
    private EvaluationHandler evaluationHandler;

    public static CustomizationManager getInstance() {
        return instance;
    }

    public EvaluationHandler getEvaluationHandler() {
        return evaluationHandler;
    }

    public void setEvaluationHandler(EvaluationHandler evaluationHandler) {
        this.evaluationHandler = evaluationHandler;
    }

    public interface EvaluationHandler {
        void openEvaluation(IMMessage message);
    }
}
