/*
 * Fetches help center category tabs and the paged knowledge entries of one category from the
 * settings repository and pushes them into the attached view. Both callbacks set error visibility
 * from connectivity and deliver data only when online. Each ends loading whenever a view is
 * attached, and detachView clears the view so late responses are ignored.
 */
package app.servicecenter.presenter;

import com.blankj.utilcode.util.NetworkUtils;

import app.servicecenter.contract.ServiceCenterContract;
import setting.network.SettingRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 帮助中心相关的Presenter
 */
public class HelpCenterPresenterImpl implements ServiceCenterContract.HelpCenterPresenter {
    public String TAG = "HelpCenterPresenter";

    public ServiceCenterContract.HelpCenterView view;

    public HelpCenterPresenterImpl(ServiceCenterContract.HelpCenterView view) {
        this.view = view;
    }

    /**
     * A fixed page size is sent with every knowledge request, so pageNum selects which block of 10
     * entries comes back.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 客服中心Tab 获取 具体内容块
     */
    @Override
    public void loadKnowledge(long knowledgeType, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        map.put("knowledgeType", knowledgeType);
        SettingRepository.getInstance().loadHelpCenterItem(map, (isSuccess, errorCode, errorMessage, bean) -> {
            if (view != null) {
                // When offline, only the error state is shown and no list is sent, even if the
                // response carried data.
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                    if (errorCode == 0 && bean != null) {
                        view.showKnowledgeList(bean.getList());
                    } else {
                        // A failed or null response clears the list to empty and, unlike loadTabs,
                        // shows no error text.
                        view.showKnowledgeList(new ArrayList<>());
                    }
                }
                view.hideLoading();
            }
        });
    }

    /**
     * 客服中心Tab 获取 具体内容块目录
     */
    @Override
    public void loadTabs() {
        Map<String, Object> map = new HashMap<>();
        SettingRepository.getInstance().loadProblemTypes(map, (isSuccess, errorCode, errorMessage, list) -> {
            if (view != null) {
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                    if (errorCode == 0 && list != null) {
                        view.showTabs(list);
                    } else {
                        // Tab failures show the error text and send no tab list.
                        view.showError(errorMessage);
                    }
                }
                view.hideLoading();
            }
        });
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
