/*
 * Feeds the review screens with four independent requests: the pending-review list, the
 * already-reviewed list, order counts and awards. Each response reaches the view only while it is
 * still attached. Both list loads report refresh completion, which is true when offline. They then
 * call onLoadStart and deliver either the list or an empty list on failure. Finally they pass the
 * code to gotoLoginPage. detachView drops the view so responses arriving afterwards are ignored.
 */
package buycar.evaluate.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.mm.common.utils.CommonUtil;

import buycar.evaluate.EvaluateCallbacks;
import app.network.ResultListener;
import app.buycar.net.BuyCarApi;
import app.api.DrawAwardsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TobeEvaluatedPresenterImpl implements EvaluateCallbacks.PageListener {
    /**
     * Every list request asks for 10 rows per page.
     */
    private final static int PAGE_SIZE = 10;
    private String TAG = "TobeevaluatedFragmentPresenter";
    private EvaluateCallbacks.EvaluatedListCallback view;

    public TobeEvaluatedPresenterImpl(EvaluateCallbacks.EvaluatedListCallback view) {
        this.view = view;
    }

    @Override
    public void onTabSelected(int position) {
        //待晒单
        Map<String, Object> map = new HashMap<>();
        // The position argument is sent unchanged as the page number, so the caller decides
        // whether pages start at 0 or 1.
        map.put("pageNum", position);
        map.put("pageSize", PAGE_SIZE);
        BuyCarApi.getInstance().getToBeEvaluated(map, new ResultListener<TobeevaluatedBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, TobeevaluatedBean result) {
                if (view != null) {
                    if (!NetworkUtils.isConnected()) {
                        view.onRefreshComplete(true);
                    } else {
                        view.onRefreshComplete(false);
                    }
                    // onLoadStart follows onRefreshComplete and comes before the data is
                    // delivered.
                    view.onLoadStart();
                    if (code == 0 && result != null) {
                        view.onTobeEvaluatedLoaded(result.getRecords());
                    } else {
                        // Failure yields an empty list rather than null, so the view always gets a
                        // list.
                        view.onTobeEvaluatedLoaded(new ArrayList<>());
                    }
                    CommonUtil.INSTANCE.gotoLoginPage(code);
                }
            }
        });
    }

    @Override
    public void onPageStart() {
        BuyCarApi.getInstance().getOrderCount(new ResultListener<OrderCountBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, OrderCountBean result) {
                if (view != null) {
                    if (code == 0 && result != null) {
                        view.onOrderCountLoaded(result);
                    } else {
                        // On failure the view receives null and must handle it.
                        view.onOrderCountLoaded(null);
                    }
                }
            }
        });
    }

    @Override
    public void onPageEnd() {
        // The awards request is sent with no parameters.
        Map<String, Object> awardsMap = new HashMap<>();
        DrawAwardsApi.getInstance().getDrawAwards(awardsMap, (success, code, msg, result) -> {
            if (view != null) {
                // Only the code is checked here, so on success the result is passed on as
                // received.
                if (code == 0) {
                    view.onAwardsLoaded(result);
                } else {
                    view.onAwardsLoaded(null);
                }
            }
        });
    }

    @Override
    public void onPageChanged(int position) {
        Map<String, Object> map = new HashMap<>();
        //已经晒单
        map.put("pageNum", position);
        map.put("pageSize", PAGE_SIZE);
        BuyCarApi.getInstance().getEvaluatedList(map, new ResultListener<List<EvaluatedBean.EvaluatedList>>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, List<EvaluatedBean.EvaluatedList> result) {
                if (view != null) {
                    if (!NetworkUtils.isConnected()) {
                        view.onRefreshComplete(true);
                    } else {
                        view.onRefreshComplete(false);
                    }
                    view.onLoadStart();
                    if (code == 0 && result != null) {
                        view.onEvaluatedLoaded(result);
                    } else {
                        // As with the pending list, failure delivers an empty list instead of
                        // null.
                        view.onEvaluatedLoaded(new ArrayList<EvaluatedBean.EvaluatedList>());
                    }
                    CommonUtil.INSTANCE.gotoLoginPage(code);
                }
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
