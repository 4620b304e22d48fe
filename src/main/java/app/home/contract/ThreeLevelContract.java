/*
 * Pairs the view calls a three-level page load drives with the query interface. loadThreeLevelPage
 * takes a category id, a page number, a string and a category type.
 */
package app.home.contract;

import com.zalrinex.home.module.CommonThreeLevelBean;

public interface ThreeLevelContract {
    interface ThreeLevelView{
        void showLoading();

        void hideLoading();

        void finishRefresh();

        void setRefreshing(boolean refreshing);

        void showPage(CommonThreeLevelBean  data);

        void showLoadError();

        void showEmpty();
    }

    interface ThreeLevelQuery {
        void loadThreeLevelPage(String categoryId,int page,String cdtype,int categoryType);
    }

}
