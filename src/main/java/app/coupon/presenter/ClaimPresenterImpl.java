/*
 * Presenter behind a ClaimView. claim sends a coupon uid to the repository's shareCoupon call and
 * reports success back to the view, while loadCouponsByState fetches one page of the user's
 * coupons filtered by state. claim shows the loading indicator before its request, and both
 * callbacks hide it first. Every result goes to the single view held since construction.
 */
package app.coupon.presenter;

import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import app.api.MineRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClaimPresenterImpl implements CouponContract.ClaimPresenter {

    public CouponContract.ClaimView view;

    public ClaimPresenterImpl(CouponContract.ClaimView view) {
        this.view = view;
    }

    @Override
    public void claim(String couponUid, String couponCode) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        // Only the uid goes to the server; couponCode is carried through unchanged to onClaimed,
        // so the view can tell which coupon succeeded.
        params.put("couponId", couponUid);
        MineRepository.getInstance().shareCoupon(params, new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean isAllNetFailed, int code, String msg, Object data) {
                view.hideLoading();
                // Any nonzero code ends after hiding the loader, with no further call to the view.
                if (code == 0) {
                    view.onClaimed(couponUid, couponCode);
                }
            }
        });
    }

    @Override
    public void loadCouponsByState(int pickedType, int pageNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // Page size is fixed at 10 and the filter is nested, e.g. {pageNumber:2, pageSize:10,
        // condition:{state:1}}.
        params.put("pageSize", 10);
        HashMap<String, Object> conditions = new HashMap<>();
        conditions.put("state", pickedType);
        params.put("condition", conditions);
        MineRepository.getInstance().getMyCoupons(params, (isAllNetFailed, code, msg, model) -> {
            view.hideLoading();
            // Success with null data shows an empty list rather than an error, and code 900 opens
            // the login page instead of calling showError.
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
