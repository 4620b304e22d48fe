/*
 * Pairs the mine screen's view with its presenter: the presenter loads data, and the view receives
 * each result or an error code.
 */
package app.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.mm.common.share.CommonRewardBean;
import com.mm.usercenter.mine.model.UserInfoBean;

public interface MineContract {

    interface MineView {
        void showOrderCount(JSONObject orderCountData);

        void showMainInfo(JSONObject mainInfoData);

        void showRewardInfo(CommonRewardBean commonRewardBean);

        void showUserInfo(UserInfoBean userInfoBean);

        void showAccountSummary(JSONObject accountSummaryData);

        /**
         * Checked before touching the view, since results arrive after the request call has
         * returned.
         */
        boolean isViewActive();

        void showError(int code);
    }

    interface MinePresenter {

        void loadUserInfo();

        void checkBankCardStatus();

        void loadMainInfo();

        void loadOrderCount();

        void loadRewardInfo();

        void loadAccountSummary();
    }
}
