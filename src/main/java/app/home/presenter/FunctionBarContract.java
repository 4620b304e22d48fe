/*
 * Declares the view a function-bar screen drives and the presenter that loads the bar, a category,
 * and a category's items by sort string. Besides display calls for loading, retry, empty, title,
 * floating data and tabs, the view exposes its context, item list, category id, tab count and
 * refresh state, so the presenter can read screen state.
 */
package app.home.presenter;

import android.content.Context;

import com.zalrinex.home.bean.FloatingData;
import com.zalrinex.home.module.UpdateFunctionBar;

import app.home.adapter2.ItemModel;

import java.util.List;

public interface FunctionBarContract {
    interface FunctionBarView {

        void showTitle(String exhibitName);

        void showFloatingData(FloatingData floatingData);

        void updateFunctionBar(UpdateFunctionBar updateFunctionBar);

        void hideLoading();

        void finishRefresh();

        void showLoading();

        void setTabIndex(int i);

        int getTabCount();

        void hideRetry();

        void setPageNum(int i);

        void onRequestFailed();

        void showEmpty();

        void notifyDataChanged();

        void showBar();

        void showRetry();

        String getCategoryId();

        Context getContext2();

        /**
         * A raw ItemModel list, so each element's data type is not checked by the compiler.
         */
        List<ItemModel> getItems();

        boolean isRefreshing();
    }

    interface FunctionBarPresenter {

        void loadFunctionBar();

        void loadCategory(String categoryId);

        void loadFunctionItems(String categoryId, String sort);
    }
}
