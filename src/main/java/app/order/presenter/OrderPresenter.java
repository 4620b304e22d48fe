/*
 * Routes order actions to BuyCarApi and fans the asynchronous results out to whichever views are
 * attached. The list and detail callbacks are held in two nullable fields that are set separately,
 * so either, both or neither may receive a result. State queries reach both views. Detail loads
 * reach only the detail view, and list loads reach only the list view. The detail and list paths
 * also pass the response code to CommonUtil.INSTANCE.gotoLoginPage.
 */
package app.order.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;
import com.mm.common.utils.CommonUtil;

import app.buycar.net.BuyCarApi;
import app.network.ResultListener;
import app.order.callback.OrderCallbacks;

import java.util.ArrayList;
import java.util.Map;

public class OrderPresenter implements OrderCallbacks.OrderActionListener {
    public static final int PAGE_SIZE = 10;

    /**
     * Both view fields are public and nullable. Every callback checks them when the response
     * arrives, not when the request starts, so a view detached in the meantime receives nothing.
     */
    public OrderCallbacks.OrderListCallback listView;
    public OrderCallbacks.OrderDetailCallback detailView;

    public void setListView(OrderCallbacks.OrderListCallback listView) {
        this.listView = listView;
    }
    public void setDetailView(OrderCallbacks.OrderDetailCallback detailView) {
        this.detailView = detailView;
    }

    public OrderCallbacks.OrderDetailCallback getDetailView() {
        return detailView;
    }
    public OrderCallbacks.OrderListCallback getListView() {
        return listView;
    }

    @Override
    public void onFirstAction(String id) {
        // Forwards every state-query outcome, including failures with a null result, so each view
        // must handle errorMsg and code itself.
        BuyCarApi.getInstance().getOrderState(id, new ResultListener<OrderStateQueryResult>() {
            @Override
            public void onFinish(Boolean isSuccessful, int code, String errorMsg, OrderStateQueryResult result) {
                if(detailView != null) {
                    detailView.onStateQueried(isSuccessful,code,errorMsg,result);
                }
                if(listView != null) {
                    listView.onStateQueried(isSuccessful,code,errorMsg,result);
                }
            }
        });
    }

    @Override
    public void onSecondAction(String id) {
        BuyCarApi.getInstance().getOrderDetail(id, new ResultListener<OrderDetailInfoResult>() {
            @Override
            public void onFinish(Boolean isSuccessful, int code, String errorMsg, OrderDetailInfoResult result) {
                // The login check and detail delivery happen only while a detail view is attached.
                // A response for a detached view is dropped, redirect included.
                if(detailView != null) {
                    CommonUtil.INSTANCE.gotoLoginPage(code);
                    // Only code 0 with a non-null result counts as loaded. Any other outcome is
                    // ignored silently, with no error callback to the view.
                    if(code == 0 && result != null) {
                        detailView.onDetailLoaded(result);
                    }
                }
            }
        });
    }

    @Override
    public void onDataChanged(Map<String, Object> params, int page) {
        // The page argument is not passed to getOrderList; paging must already be in params. Here
        // page only decides the loading flag below.
        BuyCarApi.getInstance().getOrderList(params, new ResultListener<OrderListInfoResult>() {
            @Override
            public void onFinish(Boolean isSuccessful, int code, String errorMsg, OrderListInfoResult result) {
                if(listView != null) {

                    // The loading flag is true only for the first page when NetworkUtils.isConnected() is
                    // false; every other case clears it.
                    if(page == 1 && !NetworkUtils.isConnected()){
                        listView.onLoadingChanged(true);
                    } else {
                        listView.onLoadingChanged(false);
                    }

                    // Loading is dismissed on every response that reaches an attached list view,
                    // whether it succeeded or failed.
                    listView.dismissLoading();

                    if(code == 0 && result != null) {
                        listView.onListLoaded(result.getRecords());
                    } else {
                        // A failure delivers an empty list instead of nothing, so each response
                        // produces exactly one onListLoaded call.
                        listView.onListLoaded(new ArrayList<>());
                    }
                } else {
                    // With no list view attached the method returns early, so the login check
                    // below is skipped for that response.
                    return;
                }
                // Runs after the list has been delivered, and receives every code, 0 included.
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }
}
