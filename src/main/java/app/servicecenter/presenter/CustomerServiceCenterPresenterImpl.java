/*
 * Fetches the two lists on the customer service center tab, the suggested questions and the help
 * center entries, from the shared settings repository and pushes them into the attached view. Both
 * loads send an empty parameter map and handle results the same way: error visibility follows
 * current connectivity, loading ends, and a failure still delivers an empty list plus the error
 * text. detachView clears the view so callbacks that arrive afterwards do nothing.
 */
package app.servicecenter.presenter;

import com.blankj.utilcode.util.NetworkUtils;

import app.servicecenter.contract.ServiceCenterContract;
import setting.network.SettingRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 客服中心相关的Presenter
 */
public class CustomerServiceCenterPresenterImpl implements ServiceCenterContract.CustomerServiceCenterPresenter {
    public String TAG = "CustomerServiceCenterPresenter";

    /**
     * Nulled by detachView; every callback checks it before touching the screen.
     */
    public ServiceCenterContract.CustomerServiceCenterView view;

    public CustomerServiceCenterPresenterImpl(ServiceCenterContract.CustomerServiceCenterView view) {
        this.view = view;
    }

    /**
     * 客服中心Tab 获取 "你想如何提问"
     */
    @Override
    public void loadQuestions() {
        Map<String, Object> map = new HashMap<>();
        SettingRepository.getInstance().loadYouWantAsk(map, (isSuccess, errorCode, errorMessage, arrayList) -> {
            if(view != null) {
                // The error state is chosen from connectivity at callback time, not from
                // errorCode, so a server error while online leaves it hidden.
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                }
                view.hideLoading();
                if (errorCode == 0 && arrayList != null) {
                    view.showYouWantAsk(arrayList);
                } else {
                    // A failed or null result still reaches the view as an empty list, followed by
                    // the error message.
                    view.showYouWantAsk(new ArrayList<>());
                    view.showError(errorMessage);
                }
            }
        });
    }

    /**
     * 客服中心Tab 获取帮助中心列表信息
     */
    @Override
    public void loadHelpCenters() {
        Map<String, Object> map = new HashMap<>();
        SettingRepository.getInstance().loadHelpCenterList(map, (isSuccess, errorCode, errorMessage, arrayList) -> {
            if(view != null) {
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                }
                view.hideLoading();
                if (errorCode == 0 && arrayList != null) {
                    view.showHelpCenterList(arrayList);
                } else {
                    view.showHelpCenterList(new ArrayList<>());
                    view.showError(errorMessage);
                }
            }
        });
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
