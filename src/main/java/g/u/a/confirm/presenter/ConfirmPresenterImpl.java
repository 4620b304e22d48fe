/*
 * Carries out the confirm-order contract through the shared BuyCarApi instance. Each contract
 * method passes its map or order id on unchanged, with a listener whose onFinish forwards all four
 * result values to the matching view method. The only state is the view field. Every forwarding
 * listener checks it for null first, so setting it to null stops results from being delivered.
 * saveAddress and reportData pass listeners with empty bodies, so their results never reach the
 * view.
 */
package g.u.a.confirm.presenter;

import android.util.Log;

import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.SubmitOrderResultInfo;
import com.zalrinex.buycar.confirm.bean.VerifyCouponsInfo;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;

import app.buycar.net.BuyCarApi;
import g.u.a.confirm.ConfirmContract;
import app.network.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * 确认订单逻辑实现
 */
public class ConfirmPresenterImpl implements ConfirmContract.ConfirmPresenter {
    /**
     * Public and reassignable. Results that arrive while it is null are dropped without error.
     */
    public ConfirmContract.ConfirmView view;

    public ConfirmPresenterImpl(ConfirmContract.ConfirmView view) {
        this.view = view;
    }

    @Override
    public void verifyCoupons(Map<String, Object> map) {
        // Logs the code and message under "devlog" at error level, then forwards the result
        // untouched.
        BuyCarApi.getInstance().verifyCoupons(map,new ResultListener<VerifyCouponsInfo>() {

            @Override
            public void onFinish(Boolean update, int code, String message, VerifyCouponsInfo verifyCouponsInfo) {
                Log.e("devlog","httpCheckCoupon  code  "+code+"  msg = "+message);
                if(null != view){
                    view.onCouponsVerified(update,code,message,verifyCouponsInfo);
                }
            }
        });
    }

    @Override
    public void loadAddresses() {
        // The invoice-address list goes to onAddressesUpdated, not onAddressesLoaded.
        BuyCarApi.getInstance().getInvoiceAddresses(new ResultListener<List<AddressBean>>() {
            @Override
            public void onFinish(Boolean update, int code, String message, List<AddressBean> addressBeans) {
                if(null != view){
                    view.onAddressesUpdated( update,  code,  message, addressBeans);
                }
            }
        });
    }

    @Override
    public void loadConfirmOrder(Map<String, Object> map) {
        // Only the code is logged before the order data is forwarded.
        BuyCarApi.getInstance().getConfirmOrderInfo(map, new ResultListener<ConfirmOrderInfo>() {
            @Override
            public void onFinish(Boolean update, int code, String message, ConfirmOrderInfo confirmOrderInfo) {
                Log.e("devlog"," code  "+code);
                if (null != view) {
                    view.onConfirmOrderLoaded(update, code, message, confirmOrderInfo);
                }
            }
        });
    }

    @Override
    public void loadDeliveryAddresses() {
        // The delivery-address list goes to onAddressesLoaded, the other address callback.
        BuyCarApi.getInstance().getAddressList(new ResultListener<List<AddressBean>>() {
            @Override
            public void onFinish(Boolean update, int code, String message, List<AddressBean> addressBeans) {
                    if(null != view){
                        view.onAddressesLoaded(update,code,message,addressBeans);
                    }
            }
        });
    }

    @Override
    public void submitOrder(Map<String, Object> map) {
        // Only the code reaches the log line; the submit result is forwarded whole, so the view
        // must read any order id from it.
        BuyCarApi.getInstance().submitOrder(map,new ResultListener<SubmitOrderResultInfo>() {
            @Override
            public void onFinish(Boolean update, int code, String message, SubmitOrderResultInfo submitOrderResultInfo) {
                Log.e("devlog","SubmitOrder  code  "+code+"  orderId = ");
                if(null != view){
                    view.onOrderSubmitted( update,  code,  message, submitOrderResultInfo);
                }
            }
        });
    }

    @Override
    public void queryOrderState(String orderId) {
        // The order id is passed through without any null or empty check here.
        BuyCarApi.getInstance().getOrderState(orderId,new ResultListener<OrderStateQueryResult>() {
            @Override
            public void onFinish(Boolean update, int code, String message, OrderStateQueryResult orderStateQueryResult) {
                if(null != view){
                    view.onOrderStateLoaded( update,  code,  message, orderStateQueryResult);
                }
            }
        });
    }

    /**
     * Saves the address in the map as a billing (invoice) address; nothing is reported back.
     */
    public void saveAddress(Map<String, Object> map) {
        // The lambda ignores all four result values, so a failed save leaves no trace.
        BuyCarApi.getInstance().addInvoiceAddress(map, (aBoolean, i, s, o) -> {
        });
    }

    @Override
    public void reportData(Map<String, Object> map) {
        // The raw ResultListener types the payload as Object, and the empty body means the outcome
        // is neither logged nor forwarded.
        BuyCarApi.getInstance().cancelAftersale(map, new ResultListener() {
            @Override
            public void onFinish(Boolean aBoolean, int i, String s, Object o) {

            }
        });
    }
}
