package ysf.session;

import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

/**
 * The customer-service session of a shop, as the evaluation entry reads it.
 */
public class SessionHelper {

    /** The open session's id (the time it started), 0 when none is open. */
    public static long getSessionId(String shopId) {
        // Every method passes straight through to SessionManager by shop id; nothing is kept here.
        return SessionManager.getInstance().getSessionId(shopId);
    }

    /** 0 = no evaluation, 1 = may evaluate, 2 = evaluated, -1 = the user has been reminded. */
    public static int getEvaluationState(String shopId) {
        return SessionManager.getInstance().getEvaluationState(shopId);
    }

    /**
     * state takes the values listed at getEvaluationState.
     */
    public static void setEvaluationState(String shopId, int state) {
        SessionManager.getInstance().setEvaluationState(shopId, state);
    }

    public static int getSessionStatus(String shopId) {
        return SessionManager.getInstance().getSessionStatus(shopId);
    }
}
