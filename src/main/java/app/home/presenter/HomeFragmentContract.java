/*
 * Declares the view a paged fragment list drives: page number, refresh and load-more state, retry,
 * empty and no-more displays. It exposes its page key, context, item list and ad list. AdListView
 * shows loading, an error, or ad items by page key, type and count.
 */
package app.home.presenter;

import android.content.Context;

import com.zalrinex.home.module.AdItemBean;

import app.home.adapter2.ItemModel;

import java.util.List;

public interface HomeFragmentContract {

    interface HomeFragmentView {

        void setPageNum(int page);

        void finishRefresh();

        void hideLoading();

        void hideRetry();

        /**
         * 加载失败
         */
        void onRequestFailed();

        void finishLoadMore();

        void showContent();

        void notifyDataChanged();

        void showRetry();

        void showEmpty();

        void showNoMore();

        void setLoadMoreEnabled(boolean enable);

        String getPageKey();

        Context getContext();

        List<ItemModel> getItems();

        List<AdItemBean> getAdItems();
    }

    interface AdListView{
        void showLoading();

        void showError(String resultString);

        void showAdItems(String pageKey, int type,  int count);
    }
}
