/*
 * Fetches one page of the user's coupons by state for any BaseView, with the same request and
 * result handling as loadCouponsByState in ClaimPresenterImpl but without claiming. The request is
 * {pageNumber, pageSize:10, condition:{state}}. Success with null data shows an empty list, code
 * 900 opens the login page, and any other result calls showError.
 */
package app.coupon.presenter;

import com.mm.common.utils.CommonUtil;

import app.api.MineRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class StateListenerImpl implements CouponContract.StateListener {

    public CouponContract.BaseView view;

    public StateListenerImpl(CouponContract.BaseView view) {
        this.view = view;
    }

    @Override
    public void loadCouponsByState(int pickedType, int pageNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        HashMap<String, Object> conditions = new HashMap<>();
        conditions.put("state", pickedType);
        params.put("condition", conditions);
        MineRepository.getInstance().getMyCoupons(params, (isAllNetFailed, code, msg, model) -> {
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
                view.showError();
            }
        });
    }
}
