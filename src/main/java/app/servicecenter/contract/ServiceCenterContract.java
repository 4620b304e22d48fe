/*
 * Groups three presenter and view pairs: the customer service center, the help center and a
 * question detail screen. Each presenter only issues loads or actions. Results, error text and
 * error visibility come back through its matching view, which also ends its loading state through
 * hideLoading.
 */
package app.servicecenter.contract;

import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterTabBean;
import com.zalrinex.setting.servicecenter.bean.QuestionDetailsBean;
import com.zalrinex.setting.servicecenter.bean.YouWantAskBean;

import java.util.List;

//客服中心，帮助中心，问题详情
public interface ServiceCenterContract {
    interface CustomerServiceCenterPresenter {
        void loadQuestions();
        void loadHelpCenters();
    }

    interface CustomerServiceCenterView {
        void showYouWantAsk(List<YouWantAskBean> list);
        void showHelpCenterList(List<HelpCenterBean> list);
        void hideLoading();
        void showError(String errorMsg);
        void setErrorVisible(boolean visible);
    }

    interface HelpCenterPresenter {
        void loadKnowledge(long knowledgeType, int pageNum);
        void loadTabs();
    }

    interface HelpCenterView {
        void showKnowledgeList(List<HelpCenterItemBean.ListBean> list);
        void hideLoading();
        void showError(String errorMsg);
        void setErrorVisible(boolean visible);
        void showTabs(List<HelpCenterTabBean> list);
    }

    interface QuestionDetailsPresenter {
        void loadDetails(long id);
        /**
         * type is sent as the evaluation kind for knowledge base entry id, on behalf of uid.
         */
        void evaluate(long id, String uid, long type);
    }

    interface QuestionDetailsView {
        void showDetails(QuestionDetailsBean bean);
        void hideLoading();
        void showError(String errorMsg);
        void setErrorVisible(boolean visible);
        /**
         * Receives the response payload of a successful evaluation as text.
         */
        void showEvaluateResult(String message);
    }
}
