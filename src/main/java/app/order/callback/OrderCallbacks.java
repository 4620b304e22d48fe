/*
 * Groups three nested listener contracts for the order screens: one for list loading, one for
 * detail loading, and one for actions raised on an order.
 */
package app.order.callback;

import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;

import java.util.List;
import java.util.Map;

public interface OrderCallbacks {

    /**
     * 订单列表数据接口
     */
    interface OrderListCallback {
        void dismissLoading();


        void onLoadingChanged(boolean loadingStatus);

        void onListLoaded(List<OrderListInfoResult.OrderListRecordsBean> result);

        void onFinish();

        /**
         * The list and detail callbacks share this signature, which pairs a success flag with a
         * next event code, its name and the raw query result.
         */
        void onStateQueried(Boolean isSuccess, int nextEvent, String nextEventName, OrderStateQueryResult result);

    }


    /**
     * 订单详情数据接口
     */
    interface OrderDetailCallback {
        void onStateQueried(Boolean isSuccess, int nextEvent, String nextEventName, OrderStateQueryResult result);

        void onDetailLoaded(OrderDetailInfoResult result);

    }


    /**
     * 订单相关事件
     */
    interface OrderActionListener {


        void onFirstAction(String orderId);

        void onSecondAction(String orderId);

        void onDataChanged(Map<String,Object> hashMap,int id);
    }

}
