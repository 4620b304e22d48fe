/*
 * Backs the payment result screen by loading suggested products through the module found at
 * /buycar/BuyCarIF, loading the user's display name with a custom fallback, and passing navigation
 * requests as integer events. navigateEvent carries 1 for cart, 2 for orders and 3 for home, and
 * the view reacts to each LiveData field.
 */
package com.mm.veldeno.pay.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.buycar.api.commonapi.BuyCarIF;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.pay.bean.PayResultBean;

import app.api.MineRepository;
import app.network.ResultListener;

import java.util.HashMap;
import java.util.List;

public class PayReslutModel extends BaseViewModel {

    public MutableLiveData<List<SugestedProductItem>> suggestedProducts = new MutableLiveData<>();
    public MutableLiveData<PayResultBean> payResult = new MutableLiveData<>();
    public MutableLiveData<Integer> navigateEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<Integer> nameLoadState = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();

    public void navigateToCart() {
        navigateEvent.setValue(1);
    }

    public void navigateToOrders() {
        navigateEvent.setValue(2);
    }

    public void navigateToHome() {
        navigateEvent.setValue(3);
    }

    public void loadSuggestedProducts() {
        // loadingState becomes 1 on every callback, but suggestedProducts changes only on code 0,
        // so a failed load leaves the previous list in place.
        loadingState.setValue(0);
        ((BuyCarIF) ARouter.getInstance().build("/buycar/BuyCarIF").navigation()).loadSuggestedProducts(1, new ResultListener<List<SugestedProductItem>>() {
            @Override
            public void onFinish(Boolean complet, int code, String errStr, List<SugestedProductItem> suggetProductsBeanXList) {
                loadingState.setValue(1);
                if (code == 0) {
                    suggestedProducts.setValue(suggetProductsBeanXList);
                }
            }
        });
    }

    public void loadUserName() {
        HashMap<String, Object> params = new HashMap<>();
        MineRepository.getInstance().getUserInfo((userInfoComplet, userInfoErrCode, userInfoMsg, userInfoBean) -> {
            if (userInfoErrCode == 0) {
                // The custom string for userCenter_00115 is kept when the bean is null or its user
                // name is empty.
                String name = CommonUtil.INSTANCE.getStringOfCustom("userCenter_00115");//没找到 就直接写死自定义
                if (userInfoBean != null) {
                    if (!TextUtils.isEmpty(userInfoBean.getUserName())) {
                        name = userInfoBean.getUserName();
                    }
                }
                userName.setValue(name);
                nameLoadState.setValue(1);
            } else {
                userName.setValue(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00115"));
                // nameLoadState 1 means the request succeeded even if the fallback name is shown;
                // 0 means it failed, and the fallback is shown as well.
                nameLoadState.setValue(0);
            }
        });
    }

    public void postPayResult(PayResultBean result) {
        // postValue lets this be called from a background thread; observers then get the value on
        // the main thread.
        payResult.postValue(result);
    }
}
