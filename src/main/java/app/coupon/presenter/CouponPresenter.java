/*
 * Drives the coupon center screen through a DetailView. claimCoupon posts a rule uid to
 * receiveCoupon, loadCoupons pages through the collection-center list, and loadAds fetches ad
 * entries for one channel type. Each callback reports to the single view given at construction.
 * The list position passed to claimCoupon comes back unchanged in onCouponClaimed, so the view can
 * update that row.
 */
package app.coupon.presenter;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.coupon.model.CouponCenterAdBean;

import app.network.ResultListener;
import app.api.MineRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter implements CouponContract.Presenter{


    public CouponContract.DetailView view;
    public CouponPresenter(CouponContract.DetailView view) {
        this.view = view;
    }


    @Override
    public void claimCoupon(int couponPos, String couponRuleUid) {
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponRuleUid", couponRuleUid);
        MineRepository.getInstance().receiveCoupon(params, (isAllNetFailed, code, msg, model) -> {
            view.hideLoading();
            // Codes 0 and 1100005 both mark the position as claimed, but only code 0 also shows
            // the server message as a toast.
            if(code == 0){
                view.onCouponClaimed(couponPos);
                // The gravity is set before showShort so that this message appears centered on
                // screen.
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                String couponShowMsg = CommonUtil.INSTANCE.getStringOfCustom(msg);
                ToastUtils.showShort(couponShowMsg);
            } else if(code == 1100005){
                view.onCouponClaimed(couponPos);
            }
        });
    }

    @Override
    public void loadCoupons(int pageNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        MineRepository.getInstance().getCollectionCenterCoupons(params, (isAllNetFailed, code, msg, model) -> {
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

    @Override
    public void loadAds() {
        // onAdsLoaded is called in every case: with the list on success, or with null on any
        // failure or null data, so the view must accept null.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "COUPONCENTERAD");
        MineRepository.getInstance().getAppChannels(params, new ResultListener<List<CouponCenterAdBean>>() {
            @Override
            public void onFinish(Boolean isAllNetFailed, int code, String msg, List<CouponCenterAdBean> data) {
                if (code == 0 && data != null) {
                    view.onAdsLoaded(data);
                } else {
                    view.onAdsLoaded(null);
                }
            }
        });
    }
}
