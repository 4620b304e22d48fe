/*
 * Singleton that stores the host's evaluation listener and forwards evaluation requests to the SDK
 * evaluation service. The instance is created when the nested Holder class is first initialized,
 * normally on the first getInstance call. The listener starts out null, and EvaluationMessageView
 * consults it before falling back to the default flow.
 */
package evaluation;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.core.SdkManager;

import java.util.List;

public class EvaluationManager {
    public EvaluationListener listener;

    public static class Holder {
        public static final EvaluationManager INSTANCE = new EvaluationManager();

        public static EvaluationManager get() {
            return INSTANCE;
        }
    }

    public static EvaluationManager getInstance() {
        return Holder.get();
    }


    /**
     * 请求评价
     */
    public void requestEvaluation(String exchange, long staffId, int source, String remark, List<String> tags, String invite, int score, RequestCallbackWrapper<String> callback) {
        SdkManager.getInstance().getEvaluationService().requestEvaluation(exchange, staffId, source, remark, tags, invite, score, callback);
    }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the ones it needs.
     */
    public abstract static class EvaluationListener {
        /**
         * 打开评价页面
         */
        public void onEvaluationOpened(EvaluationOpenEntry openEntry, Context context) {
        }

        /**
         * 评价状态改变
         */
        public void onEvaluationChanged(int state) {
        }
    }

    public EvaluationListener getListener() {
        return listener;
    }

    public void setListener(EvaluationListener listener) {
        this.listener = listener;
    }
}
