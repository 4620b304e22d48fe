/*
 * Loads the mine screen's data and hands it to the view. Each load method issues one asynchronous
 * request through MineRepository or DrawAwardsApi. In its listener, resultCode 0 with a non-null
 * result counts as success and anything else is reported through showError; the isOk flag is not
 * consulted. Every view call is preceded by isViewActive, so responses that arrive after the
 * screen is gone update nothing on screen. checkBankCardStatus navigates instead of updating the
 * view.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.share.CommonRewardBean;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.mine.model.UserInfoBean;

import app.api.MineRepository;
import app.mine.contract.MineContract;
import app.network.ResultListener;
import app.api.DrawAwardsApi;

import java.util.HashMap;

public class MinePresenterImpl implements MineContract.MinePresenter {
    /**
     * Public and never cleared, so the presenter keeps the view reachable for as long as the
     * presenter itself lives.
     */
    public MineContract.MineView view;

    public MinePresenterImpl(MineContract.MineView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        MineRepository.getInstance().getUserInfo(new ResultListener<UserInfoBean>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, UserInfoBean result) {
                if (resultCode == 0 && result != null) {
                    if (view.isViewActive()){
                        view.showUserInfo(result);
                    }
                    // Stored only when non-empty and must be numeric, since Integer.parseInt
                    // throws NumberFormatException otherwise; for example "3" stores 3. This and
                    // the user name are written even when the view is no longer active.
                    if (!TextUtils.isEmpty(result.getLevelCode())){
                        CommonUtil.INSTANCE.setUserLeveCode(Integer.parseInt(result.getLevelCode()));
                    }
                    CommonUtil.INSTANCE.setUserName(result.getUserName());
                } else {
                    if (view.isViewActive()) {
                        view.showError(resultCode);
                    }
                }
            }
        });
    }

    @Override
    public void checkBankCardStatus() {
        MineRepository.getInstance().getBankCardStatus(new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, Object result) {
                // Failures are ignored here: no error reaches the view and no navigation happens.
                if (resultCode == 0 && result != null) {
                    // The cast requires the deserialised result to be a Boolean; any other type
                    // throws ClassCastException.
                    Boolean isOpen = (Boolean) result;
                    // false opens the add-bank-card screen and true the payments screen; the route
                    // strings must match the targets' ARouter registrations.
                    if (!isOpen) {
                        ARouter.getInstance().build("/ProfitRoot/AddBankCardActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/ProfitRoot/ProfitPaymentsActivity").navigation();
                    }
                }
            }
        });
    }

    @Override
    public void loadMainInfo() {
        MineRepository.getInstance().getMainInfo(new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, JSONObject result) {
                // Only view calls depend on the response here, so one activity check covers both
                // branches.
                if (view.isViewActive()) {
                    if (resultCode == 0 && result != null) {
                        view.showMainInfo(result);
                    } else {
                        view.showError(resultCode);
                    }
                }
            }
        });
    }

    @Override
    public void loadOrderCount() {
        MineRepository.getInstance().getOrderCount(new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, JSONObject result) {
                if (view.isViewActive()) {
                    if (resultCode == 0 && result != null) {
                        view.showOrderCount(result);
                    } else {
                        view.showError(resultCode);
                    }
                }
            }
        });
    }

    @Override
    public void loadRewardInfo() {
        DrawAwardsApi.getInstance().getRewardInfo(null, new ResultListener<CommonRewardBean>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, CommonRewardBean result) {
                if (view.isViewActive()) {
                    if (resultCode == 0 && result != null) {
                        view.showRewardInfo(result);
                    } else {
                        view.showError(resultCode);
                    }
                }
            }
        });
    }

    @Override
    public void loadAccountSummary() {
        // A fresh empty map per call, so the endpoint receives the JSON body {}.
        MineRepository.getInstance().getAccountSummary(new HashMap<String, Object>(), new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean isOk, int resultCode, String resultMsg, JSONObject result) {
                if (view.isViewActive()) {
                    if (resultCode == 0 && result != null) {
                        view.showAccountSummary(result);
                    } else {
                        view.showError(resultCode);
                    }
                }
            }
        });
    }
}
