/*
 * A view model for the cart screen. It exposes totals, the select-all state and the cart items as
 * ObservableField and LiveData values for binding. loadCart runs on each ON_START and fetches the
 * cart and its suggestions in one request. The check, quantity and delete calls post to BuyCarApi
 * and route each response through applyInfo into bindCartInfo. That method either copies totals
 * and items from the first shop, or resets everything to zero and fetches suggestions separately.
 * LiveData.setValue must run on the main thread, so the ResultListener callbacks have to arrive
 * there.
 */
package com.zalrinex.buycar.buycar.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.buycar.api.commonapi.BuyCarIF;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.zalrinex.buycar.buycar.data.BuyCarItemShopInfo;
import com.zalrinex.buycar.buycar.data.BuyCarListInfo;
import com.zalrinex.buycar.buycar.data.CarData;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;
import app.network.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CarModel extends BaseViewModel {


    /**
     * These amounts are kept as the strings the server sends, with no parsing or formatting.
     */
    public ObservableField<String> paymentAmount = new ObservableField<>();//购物车收支金额
    public ObservableField<String> growthValue = new ObservableField<>();//购物车增长价格
    public ObservableField<String> settlementCurrency = new ObservableField<>();//费用类型符号
    public ObservableField<String> totalSettlementAmount = new ObservableField<>();//需要支付的费用
    public ObservableField<Boolean> checkedAll = new ObservableField<Boolean>();//选中状态
    /**
     * Starts true and flips to false when the first loadCart response arrives, whatever that
     * response holds.
     */
    public ObservableField<Boolean> firstLoad = new ObservableField<Boolean>(true);
    public ObservableField<Integer> freeShippingAvailable = new ObservableField<Integer>();//免运费数量

    public MutableLiveData<Long> validTotalQuantity = new MutableLiveData<>();//购物车单品数量总和


    public MutableLiveData<List<CarProductItem>> cartItems =
            new MutableLiveData<>();
    public MutableLiveData<List<SugestedProductItem>> suggestedProducts =
            new MutableLiveData<>();

    /**
     * loadCart sets this true at the start of each load. Only a response code of 900 sets it
     * false.
     */
    public ObservableField<Boolean> emptyCart = new ObservableField<Boolean>();

    /**
     * True from the start of loadCart until its listener fires. The other requests leave it
     * unchanged.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * loadCart resets this to 1, and loadSuggestedProducts sends it with each request. No shown
     * method changes it otherwise.
     */
    public int page = 1;


    public CarModel() {
    }


    /**
     * The annotated lifecycle hooks run only when this instance is registered as an observer of a
     * Lifecycle. All of them are empty except start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // The cart reloads every time the observed owner returns to the started state, not just on
        // first creation.
        loadCart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Request map keys:
     * skuIds
     * checked
     */
    public void updateChecked(Boolean isChecked, List<String> skuIds) {
        // The SKU ids are copied into an org.json JSONArray so the request sends them as an array.
        // A null list throws NullPointerException at size().
        Map<String, Object> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < skuIds.size(); i++) {
            jsonArray.put(skuIds.get(i));
        }
        map.put("skuIds",jsonArray);
        map.put("checked",isChecked);
        // The success flag and the error message are ignored. Only the code and the data reach
        // bindCartInfo.
        ResultListener<BuyCarListInfo> listener = new ResultListener<BuyCarListInfo>() {

            @Override
            public void onFinish(Boolean b, int code, String e, BuyCarListInfo data) {
                applyInfo(CarModel.this, code, data);
            }
        };
        BuyCarApi.getInstance().checkBuyItems(map, listener);

    }

    /**
     * Static entry point that the anonymous listeners use to reach the model's private
     * bindCartInfo.
     */
    public static void applyInfo(CarModel carViewModel, int code, BuyCarListInfo data) {
        carViewModel.bindCartInfo(code, data);
    }

    /**
     * Only shop index 0 counts. For example, if the first shop has no items, the cart takes the
     * empty path even when a second shop has items. On the full path, items from any other shops
     * never reach cartItems.
     */
    private void bindCartInfo(int code, BuyCarListInfo data) {
        if (null == data || data.getBuyItemShops() == null || data.getBuyItemShops().size() == 0

                || data.getBuyItemShops().get(0) == null || data.getBuyItemShops().get(0).getBuyItems() == null ||
                data.getBuyItemShops().get(0).getBuyItems().size() == 0) {
            // emptyCart is only ever cleared here. Other codes leave it as loadCart last set it.
            if (code == 900) {
                emptyCart.set(false);
            }
            // On the empty path the totals are reset to zero, the items are cleared and
            // suggestions are reloaded.
            growthValue.set("0");
            paymentAmount.set("0");
            // The empty state always shows the euro symbol, whatever currency the server used
            // before.
            settlementCurrency.set("€");
            totalSettlementAmount.set("0");
            freeShippingAvailable.set(0);
            validTotalQuantity.setValue(0L);
            checkedAll.set(false);
            // The items are cleared to null rather than to an empty list, so observers must handle
            // null.
            cartItems.setValue(null);
            // BuyCarListInfo carries no suggestions, so the empty path makes a separate request
            // for them.
            loadSuggestedProducts();
        } else {
            growthValue.set(data.getGrowthValueTotal());
            paymentAmount.set(
                    data.getPaymentAmount());
            totalSettlementAmount.set(
                    data.getTotalSettlementAmount());
            settlementCurrency.set(data.getSettlementCurrency());
            validTotalQuantity.setValue(data.getValidTotalQuantity());
            checkedAll.set(data.isCheckedAll());
            freeShippingAvailable.set(data.getFreeShippingAvailable());
            // The non-empty path leaves suggestedProducts holding whatever it had before.
            cartItems.setValue(data.getBuyItemShops().get(0).getBuyItems());
        }
    }
    /**
     * 加载购物车数据
     */
    public void loadCart() {
        // This setup runs before the request, so the spinner and the empty flag show while the
        // response is pending.
        loading.setValue(true);
        emptyCart.set(true);
        page = 1;
        ResultListener<CarData> listener = new ResultListener<CarData>() {
            @Override
            public void onFinish(Boolean b, int code, String e, CarData data) {
                // These two flags are cleared before any branch is chosen, so they reset on
                // failure too.
                firstLoad.set(false);
                loading.setValue(false);
                // There are three outcomes. With no data or no cart info, the cart resets. A
                // cart-info code of 900 also resets the cart and clears emptyCart. Otherwise the
                // cart payload is parsed. Each reset path takes suggestions from this same
                // response instead of calling loadSuggestedProducts.
                if (null == data ||data.getCarInfo() == null ) {
                    growthValue.set("0");
                    paymentAmount.set(
                            "0");
                    settlementCurrency.set("€");
                    totalSettlementAmount.set("0");
                    freeShippingAvailable.set(0);
                    validTotalQuantity.setValue(0L);
                    checkedAll.set(false);
                    cartItems.setValue(null );
                    // The like list is used only when it is present and non-empty. Otherwise the
                    // suggestions become null, never an empty list.
                    if (data != null && data.getLikeInfo() != null && data.getLikeInfo().getData() != null &&
                            (List<SugestedProductItem>) data.getLikeInfo().getData() != null &&
                            ((List<SugestedProductItem>) data.getLikeInfo().getData()).size() != 0) {
                        suggestedProducts.setValue((List<SugestedProductItem>) data.getLikeInfo().getData());
                    } else {
                        suggestedProducts.setValue(null);
                    }

                } else if (data.getCarInfo().getCode() == 900) {
                    emptyCart.set(false);
                    growthValue.set("0");
                    paymentAmount.set(
                            "0");
                    settlementCurrency.set("€");
                    totalSettlementAmount.set("0");
                    freeShippingAvailable.set(0);
                    validTotalQuantity.setValue(0L);
                    checkedAll.set(false);
                    cartItems.setValue(null );
                    if (data.getLikeInfo() != null && data.getLikeInfo().getData() != null &&
                            (List<SugestedProductItem>) data.getLikeInfo().getData() != null &&
                            ((List<SugestedProductItem>) data.getLikeInfo().getData()).size() != 0) {
                        suggestedProducts.setValue((List<SugestedProductItem>) data.getLikeInfo().getData());
                    } else {
                        suggestedProducts.setValue(null);
                    }
                } else {
                    // The cast throws ClassCastException if the cart payload is of another type.
                    BuyCarListInfo info = (BuyCarListInfo) data.getCarInfo().getData();
                    // This uses the same emptiness rule as bindCartInfo: the first shop's item
                    // list must exist and hold at least one item.
                    if (null == info || info.getBuyItemShops() == null || info.getBuyItemShops().size() == 0

                            || info.getBuyItemShops().get(0) == null || info.getBuyItemShops().get(0).getBuyItems() == null ||
                            info.getBuyItemShops().get(0).getBuyItems().size() == 0) {
                        growthValue.set("0");
                        paymentAmount.set(
                                "0");
                        settlementCurrency.set("€");
                        totalSettlementAmount.set("0");
                        freeShippingAvailable.set(0);
                        validTotalQuantity.setValue(0L);
                        checkedAll.set(false);
                        cartItems.setValue(null );
                        if (data != null && data.getLikeInfo() != null && data.getLikeInfo().getData() != null &&
                                (List<SugestedProductItem>) data.getLikeInfo().getData() != null &&
                                ((List<SugestedProductItem>) data.getLikeInfo().getData()).size() != 0) {
                            suggestedProducts.setValue((List<SugestedProductItem>) data.getLikeInfo().getData());
                        } else {
                            suggestedProducts.setValue(null);
                        }
                    }
                    else {
                        // Like bindCartInfo, a filled cart leaves suggestedProducts untouched.
                        growthValue.set(info.getGrowthValueTotal());
                        paymentAmount.set(
                                info.getPaymentAmount());
                        settlementCurrency.set(info.getSettlementCurrency());
                        totalSettlementAmount.set(
                                info.getTotalSettlementAmount());
                        validTotalQuantity.setValue(info.getValidTotalQuantity());
                        checkedAll.set(info.isCheckedAll());
                        freeShippingAvailable.set(info.getFreeShippingAvailable());
                        cartItems.setValue(info.getBuyItemShops().get(0).getBuyItems());
                    }

                }

            }
        };
        // One request returns both the cart block and the like block that the listener splits
        // apart.
        BuyCarApi.getInstance().getCarInfoAndLikeInfo(listener);
    }

    public int getPage() {
        return page;
    }

    /**
     * BuyCarIF is looked up through ARouter on each call. The current page is sent with the
     * request, and the result is posted as is, which may be null.
     */
    public void loadSuggestedProducts() {
        BuyCarIF carIF = (BuyCarIF)
                ARouter.getInstance().build("/buycar/BuyCarIF").navigation();
        ResultListener<List<SugestedProductItem>> listener = new ResultListener<List<SugestedProductItem>>() {

            @Override
            public void onFinish(Boolean b, int code, String e, List<SugestedProductItem> data) {
                suggestedProducts.setValue(data);
            }
        };
        carIF.loadSuggestedProducts(page, listener);
    }

    /**
     * Opens order confirmation with buyNow set to 0. No cart data is passed in the extras.
     */
    public void goConfirmOrder() {
        ARouter.getInstance()
                .build("/buycar/ConfirmOrderActivity")
                .withInt("buyNow", 0)
                .navigation();
    }

    /**
     * The caller builds the map, and it goes to the deleteBuyItem endpoint. The response is bound
     * just like the other cart updates.
     */
    public void queryCart(Map<String, Object> map) {
        ResultListener<BuyCarListInfo> listener = new ResultListener<BuyCarListInfo>() {

            @Override
            public void onFinish(Boolean b, int code, String e, BuyCarListInfo data) {
                applyInfo(CarModel.this, code, data);
            }
        };
        BuyCarApi.getInstance().deleteBuyItem(map, listener);
    }

    /**
     * Sends the new quantity and skuId to changeBuyItemNum. The returned cart replaces all the
     * bound totals and items.
     */
    public void updateQuantity(int quantity, String skuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        ResultListener<BuyCarListInfo> listener = new ResultListener<BuyCarListInfo>() {

            @Override
            public void onFinish(Boolean b, int code, String e, BuyCarListInfo data) {
                applyInfo(CarModel.this, code, data);
            }
        };
        BuyCarApi.getInstance().changeBuyItemNum(map, listener);
    }

    /**
     * A single id is wrapped in a one-element array, so "123" is sent as skuIds ["123"]. That is
     * the same shape updateChecked sends, here posted to deleteBuyItem.
     */
    public void queryCartBySkuId(String skuIds) {
        Map<String, Object> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(skuIds);
        map.put("skuIds", jsonArray);
        ResultListener<BuyCarListInfo> listener = new ResultListener<BuyCarListInfo>() {

            @Override
            public void onFinish(Boolean b, int code, String e, BuyCarListInfo data) {
                applyInfo(CarModel.this, code, data);
            }
        };
        BuyCarApi.getInstance().deleteBuyItem(map, listener);
    }

}
