/*
 * Loads one help question's details and submits the user's evaluation of a knowledge base entry
 * through the settings repository, reporting results to the attached view. Both callbacks set
 * error visibility from connectivity, send code-0 results to the view and other codes to
 * showError, and end loading whenever a view is attached. detachView clears the view so later
 * callbacks do nothing.
 */
package app.servicecenter.presenter;

import com.blankj.utilcode.util.NetworkUtils;

import app.servicecenter.contract.ServiceCenterContract;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * 问题详情相关的Presenter
 */
public class QuestionDetailsPresenterImpl implements ServiceCenterContract.QuestionDetailsPresenter {
    public String TAG = "QuestionDetailsPresenter";

    public ServiceCenterContract.QuestionDetailsView view;

    public QuestionDetailsPresenterImpl(ServiceCenterContract.QuestionDetailsView view) {
        this.view = view;
    }
    /**
     * 客服中心Tab 获取 具体内容块
     */
    @Override
    public void loadDetails(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        SettingRepository.getInstance().loadQuestionDetails(map, (isSuccess, errorCode, errorMessage, bean) -> {
            if (view != null) {
                // When offline at callback time, only the error state is shown; details and error
                // text are skipped.
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                    // Details need both code 0 and a non-null bean; otherwise the server's error
                    // message is shown.
                    if (errorCode == 0 && bean != null) {
                        view.showDetails(bean);
                    } else {
                        view.showError(errorMessage);
                    }
                }
                view.hideLoading();
            }
        });
    }

    @Override
    public void evaluate(long id, String uid, long type) {
        Map<String, Object> map = new HashMap<>();
        map.put("knowledgeBaseId", id);
        map.put("userId", uid);
        map.put("evaluateType", type);
        SettingRepository.getInstance().evaluateKnowledgeBase(map, (isSuccess, errorCode, errorMessage, bean) -> {
            if (view != null) {
                if (!NetworkUtils.isConnected()) {
                    view.setErrorVisible(true);
                } else {
                    view.setErrorVisible(false);
                    // Evaluation success depends on errorCode alone, so a null payload is still
                    // passed to showEvaluateResult.
                    if (errorCode == 0) {
                        view.showEvaluateResult(bean);
                    } else {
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
