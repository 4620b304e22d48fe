/*
 * Declares the profit main screen's view callbacks for loading, messages, error state, the profit
 * value and value list, reward info, two policy titles and bank cards, and presenter calls that
 * load each of these and check whether withdrawal can start.
 */
package profit.contract;

import com.jaldedex.profit.bean.ProfitBankBean;
import com.jaldedex.profit.bean.ProfitValueBean;
import com.jaldedex.profit.bean.ProfitValueListBean;
import com.mm.common.share.CommonRewardBean;

import java.util.List;

public interface ProfitMainContract {
    interface View2 {
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void showValue(ProfitValueBean value);
        void showReward(CommonRewardBean rewardBean);
        /**
         * Receives two policy names; each is empty when the name is missing.
         */
        void showPolicy(String value1,String value2);
        void setError(boolean isError);
        void showBankList(List<ProfitBankBean> bankList);
        void showValueList(ProfitValueListBean bean);
    }

    interface Presenter {
        void checkWithdraw();
        void loadValueList();
        void loadRewardInfo();
        void loadValue();
        void loadPolicy();
    }
}
