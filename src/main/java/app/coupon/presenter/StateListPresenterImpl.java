/*
 * Loads one page of shared coupons filtered by type into a BaseView. It uses the same request
 * shape as the state-based loaders, but with the filter key "type" and the repository's
 * getSharedCoupons call. Data, an empty result, a login redirect on 900, and errors all go to the
 * view given at construction.
 */
package app.coupon.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.utils.CommonUtil;

import app.api.MineRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class StateListPresenterImpl implements CouponContract.StateListPresenter {

    public CouponContract.BaseView view;

    public StateListPresenterImpl(CouponContract.BaseView view) {
        this.view = view;
    }

    @Override
    public void loadCouponsByType(int pickedType, int pageNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        HashMap<String, Object> conditions = new HashMap<>();
        conditions.put("type", pickedType);
        params.put("condition", conditions);
        MineRepository.getInstance().getSharedCoupons(params, (isAllNetFailed, code, msg, model) -> {
            view.hideLoading();
            if(code == 0 && model != null){
                if(model.getData() != null){
                    view.showCoupons(model.getData());
                } else {
                    view.showCoupons(new ArrayList<>());
                }
            } else if (code == 900){
                CommonUtil.INSTANCE.gotoLoginPage(900);
            } else {
                // Among the loaders here, only this one toasts the server message before
                // showError, and it shows msg as received.
                ToastUtils.showShort(msg);
                view.showError();
            }
        });
    }
}
