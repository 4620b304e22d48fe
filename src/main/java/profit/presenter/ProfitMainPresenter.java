/*
 * Loads the profit main screen's data from ProfitService, DrawAwardsApi and a policy service found
 * through ARouter, and decides where the withdraw action leads. Each load call is independent and
 * reports back through the shared view. All but loadPolicy hide loading on every result, and the
 * value, value list and reward loads set the error state on a non-zero code. checkWithdraw asks
 * whether a bank card is bound and routes either to the add-card screen or to the withdraw screen.
 */
package profit.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.profit.bean.ProfitValueBean;
import com.jaldedex.profit.bean.ProfitValueListBean;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.share.CommonRewardBean;

import app.api.DrawAwardsApi;
import app.network.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import profit.contract.ProfitMainContract;
import profit.route.RouterPaths;
import profit.service.ProfitService;

public class ProfitMainPresenter implements ProfitMainContract.Presenter {
    public ProfitMainContract.View2 view;

    public ProfitMainPresenter(ProfitMainContract.View2 view) {
        this.view = view;
    }

    @Override
    public void checkWithdraw() {
        // Only code 0 acts: a non-null result is read as a Boolean, and a null result shows msg
        // instead. Other codes just hide loading.
        ProfitService.getInstance().checkBankCard(new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, Object o) {
                view.hideLoading();
                if (code == 0) {
                    if (o != null) {
                        // without a bound bank card the user has to add one first
                        boolean hasBankCard = (boolean) o;
                        if (!hasBankCard) {
                            ARouter.getInstance().build(RouterPaths.ADD_BANK_CARD).navigation();
                        } else {
                            ARouter.getInstance().build(RouterPaths.WITHDRAW).navigation();
                        }
                    } else {
                        view.showMessage(msg);
                    }
                }
            }
        });
    }

    @Override
    public void loadValueList() {
        ProfitService.getInstance().getValueList(new ResultListener<ProfitValueListBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitValueListBean bean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    if (bean != null) {
                        view.showValueList(bean);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }

    @Override
    public void loadRewardInfo() {
        // The reward request is sent with a null parameter. Unlike the other loads, success does
        // not clear the error state, and a null bean on status 0 shows nothing.
        DrawAwardsApi.getInstance().getRewardInfo(null, new ResultListener<CommonRewardBean>() {
            @Override
            public void onFinish(Boolean b, int status, String msg, CommonRewardBean rewardBean) {
                view.hideLoading();
                if (status == 0) {
                    if (rewardBean != null) {
                        view.showReward(rewardBean);
                    }
                }else{
                    view.setError(true);
                }
            }
        });
    }

    @Override
    public void loadValue() {
        // The value request is sent with an empty parameter map.
        HashMap<String, Object> param = new HashMap<>();
        ProfitService.getInstance().getValue(param, new ResultListener<ProfitValueBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitValueBean bean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    if (bean != null) {
                        view.showValue(bean);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }

    /**
     * The PrivacyAgreementIF implementation is looked up by route path on each call and asked for
     * the policy list with the arguments "5" and "50". The callback ignores the status and does
     * not hide loading.
     */
    @Override
    public void loadPolicy() {
        ((PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation()).getPolicyList("5","50", new ResultListener<List<QueryPolicyBean>>() {
            @Override
            public void onFinish(Boolean b, int status, String msg, List<QueryPolicyBean> o) {
                // Only the first group is read, and it must hold at least two non-null policies. A
                // null name is sent as an empty string, so names "A" and null give showPolicy("A",
                // "").
                if (o != null && !o.isEmpty()) {
                    // the names of the first two policies are shown as titles
                    if(o.get(0)!=null && o.get(0).getPolicyList()!=null && o.get(0).getPolicyList().size() > 1 && o.get(0).getPolicyList().get(0)!=null && o.get(0).getPolicyList().get(1)!=null){
                        view.showPolicy(o.get(0).getPolicyList().get(0).getPolicyName() == null ? "" : o.get(0).getPolicyList().get(0).getPolicyName(),o.get(0).getPolicyList().get(1).getPolicyName() == null ? "" : o.get(0).getPolicyList().get(1).getPolicyName());
                    }
                }
            }
        });
    }
}
