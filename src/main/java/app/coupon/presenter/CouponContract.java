/*
 * Groups the view and presenter interfaces of the coupon screens. BaseView carries the shared
 * list, loading and error callbacks, and ClaimView and DetailView add claim results and ads on top
 * of it. ClaimPresenter extends StateListener, so a claim presenter must also load coupons by
 * state.
 */
package app.coupon.presenter;

import com.mm.usercenter.coupon.model.CouponBean;
import com.mm.usercenter.coupon.model.CouponCenterAdBean;

import java.util.List;

public interface CouponContract {

    public interface BaseView{
        void showCoupons(List<CouponBean.DataBean> data);
        void hideLoading();
        void showLoading();
        void showError();
    }

    public interface StateListener {
        /**
         * The implementations send couponStatus as the "state" filter of the request.
         */
        void loadCouponsByState(int couponStatus, int pageNumber);
    }

    public interface ClaimView extends BaseView{
        void onClaimed(String couponUid, String couponCode);
    }

    public interface ClaimPresenter extends StateListener{
        void claim(String couponUid, String couponCode);
    }

    public interface StateListPresenter {
        void loadCouponsByType(int couponType, int pageNumber);
    }

    public interface DetailView extends BaseView {
        void onCouponClaimed(int couponPos);
        void onAdsLoaded(List<CouponCenterAdBean> adList);
    }

    public interface Presenter{
        void claimCoupon(int couponPos, String couponRuleUid);
        void loadCoupons(int pageNumber);
        void loadAds();
    }

}
