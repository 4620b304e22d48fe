/*
 * Loads one review's details by appraiseId and hands them to the view. The callback reports
 * refresh completion and dismisses loading. It passes the items only when code is 0 and a result
 * exists, then passes the response code to gotoLoginPage.
 */
package buycar.evaluate.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.mm.common.utils.CommonUtil;

import buycar.evaluate.EvaluateCallbacks;
import app.buycar.net.BuyCarApi;

import java.util.HashMap;
import java.util.Map;

public class EvaluationDetailsPresenterImpl implements EvaluateCallbacks.StringCallback {
    private static final String TAG = "EvaluationDetailsPresenter";
    private EvaluateCallbacks.EvaluationDetailCallback view;

    public EvaluationDetailsPresenterImpl(EvaluateCallbacks.EvaluationDetailCallback view) {
        this.view = view;
    }

    @Override
    public void onResult(String appraiseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("appraiseId", appraiseId);
        BuyCarApi.getInstance().getEvaluationDetails(map, (success, code, msg, result) -> {
            if (view != null) {
                // The flag given to onRefreshComplete is true when there is no network at the time
                // the response arrives.
                if (!NetworkUtils.isConnected()
) {
                    view.onRefreshComplete(true);
                } else {
                    view.onRefreshComplete(false);
                }
                    view.dismissLoading();
                if (code == 0 && result != null) {
                    view.onDetailsLoaded(result.getItems());
                }
               // Called for every response code, success included, after the view has been
               // updated.
               CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    /**
     * 用完后内存释放
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
