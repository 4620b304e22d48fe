/*
 * Pairs a one-method data callback with the view a second-page presenter drives: loading, refresh
 * and empty states, page or error display, and its page id.
 */
package app.home.contract;

import com.zalrinex.home.bean.CommonSecondPageBean;

public interface HomeContract {
    interface DataCallback {
        void getData();
    }

    interface HomeView {

        void hideLoading();

        void finishRefresh();

        void setRefreshing(boolean refreshing);

        void showPage(CommonSecondPageBean  data);

        void showLoading();

        void showError(String error);

        String getPageId();

        void showEmpty();
    }

}
