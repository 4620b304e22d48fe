/*
 * Declares the contract between the confirm-order screen's presenter and its view. The presenter
 * starts each request (coupon check, two address lists, order data, order submission, order-state
 * query and data report) from a parameter map or an order id. The view receives each outcome
 * through a matching callback. Every callback carries the same four values: an update flag, a
 * numeric code, a message and a typed payload, so one method per request handles both success and
 * failure.
 */
package g.u.a.confirm;

import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.SubmitOrderResultInfo;
import com.zalrinex.buycar.confirm.bean.VerifyCouponsInfo;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;

import java.util.List;
import java.util.Map;

public interface ConfirmContract {

    /**
     * Each method only hands its input to a request, and the result comes back through the
     * matching ConfirmView method when the request finishes; reportData has no matching view
     * method.
     */
    interface ConfirmPresenter {

        /**
         * 验证提交订单的优惠券
         */
        void verifyCoupons(Map<String, Object> map);

        /**
         * 获取地址
         */
        void loadAddresses();

        /**
         * 加载确认订单的数据
         */
        void loadConfirmOrder(Map<String, Object> map);

        /**
         * 请求地址列表
         */
        void loadDeliveryAddresses();

         /**
         * 提交订单
         */
         void submitOrder(Map<String, Object> map);

         /**
         * 订单状态检查
         */
        void queryOrderState(String orderId);

         /**
         * 上报数据
         */
        void reportData(Map<String, Object> map);
    }

    /**
     * The update flag is a boxed Boolean, so it can be null. onAddressesUpdated answers
     * loadAddresses and onAddressesLoaded answers loadDeliveryAddresses, so the two address
     * callbacks must not be swapped.
     */
    interface ConfirmView {

        /**
         * 优惠券校验结果
         */
         void onCouponsVerified(Boolean update, int code, String message, VerifyCouponsInfo data);

         /**
         * 获取地址的结果
         */
         void onAddressesUpdated(Boolean update, int code, String message, List<AddressBean> data);

        /**
         * 确认订单数据的加载结果
         */
         void onConfirmOrderLoaded(Boolean update, int code, String message, ConfirmOrderInfo data);

        /**
         * 地址列表的请求结果
         */
         void onAddressesLoaded(Boolean update, int code, String message, List<AddressBean> data);

        /**
         * 提交订单的结果
         */
        void onOrderSubmitted(Boolean update, int code, String message, SubmitOrderResultInfo data);

        /**
         * 订单状态检查
         */
        void onOrderStateLoaded(Boolean update, int code, String message, OrderStateQueryResult data);
    }
}
