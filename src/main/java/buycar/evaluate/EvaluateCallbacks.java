package buycar.evaluate;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.EvaluationDetailsBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.mm.common.share.DrawAwardsBean;

import java.util.List;

/**
 * Callback contracts between the evaluation screens and their loaders; each screen implements the
 * ones it needs.
 */
public interface EvaluateCallbacks {

    public interface EvaluatedListCallback {
        void onLoadStart();
        void onTobeEvaluatedLoaded(List<TobeevaluatedBean.TobeevaluatedList> list);
        void onAwardsLoaded(DrawAwardsBean bean);
        void onEvaluatedLoaded(List<EvaluatedBean.EvaluatedList> list);
        void onOrderCountLoaded(OrderCountBean count);
        /**
         * Called once a refresh ends, either way; noNetwork is true when the device has no network
         * connection as the response arrives (it does not say whether loading failed).
         */
        void onRefreshComplete(boolean noNetwork);

    }

    public interface PublishCallback {
        void publishImages(Context context, List<LocalMedia> localMedia, String orderId, String isAdd);
        /**
         * Most values are passed on as strings; img2 is the only int, and img1 and img2 differ in
         * type.
         */
        void publishEvaluation(Context context, List<LocalMedia> localMedia, String s, String isAdd, String orderId,  String content, String skuId, String spuId, String img1, int img2, String levelType, String isAnonymous);
    }

    public interface PageListener {
        void onTabSelected(int position);

        void onPageStart();

        void onPageChanged(int position);

        void onPageEnd();
    }

    public interface ToastCallback {
        void onMessage(String message);

        void dismissLoading();

        /**
         * code is passed as the caller gives it alongside message; the code here does not define
         * what the values mean.
         */
        void onSubmitResult(int code, String message);
    }

    public interface EvaluationDetailCallback {
        void dismissLoading();

        void onError(String message);

        /**
         * Like the list callback, this ends a refresh whether or not it succeeded; noNetwork is
         * true when there is no network connection.
         */
        void onRefreshComplete(boolean noNetwork);

        void onDetailsLoaded(List<EvaluationDetailsBean.Items> items);
    }

    public interface StringCallback {
        void onResult(String result);
    }


}
