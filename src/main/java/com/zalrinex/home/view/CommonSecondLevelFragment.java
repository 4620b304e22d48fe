/*
 * Shows one paged, two-column grid of goods for a category id and sort type taken from its
 * arguments, filled by ThreeLevelPresenter. The first page is requested when the base class calls
 * lazyLoadData; load-more requests the next page, and reloadData starts again from page 1.
 * showPage clears the list on page 1, appends on later pages, and marks the footer as having no
 * more data when a page comes back null or empty. A static image view, handed in by newInstance,
 * is hidden until this list has scrolled more than 1000 pixels, then shown.
 */
package com.zalrinex.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.home.R;
import com.zalrinex.home.module.CommonThreeLevelBean;
import com.mm.common.mvp.BaseLazyFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.adapter.GoodsAdapter;
import app.home.contract.ThreeLevelContract;
import app.home.presenter.ThreeLevelPresenter;
import app.home.widget.LayoutPositionHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonSecondLevelFragment extends BaseLazyFragment implements ThreeLevelContract.ThreeLevelView {

    public RecyclerView goodsList;
    public GoodsAdapter goodsAdapter;
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;
    public List<CommonThreeLevelBean.ListBean> goods;
    public ThreeLevelPresenter presenter;
    /**
     * 1-based page number sent to the presenter; showPage compares it with 1 to decide between
     * replacing and appending.
     */
    public int page = 1;
    public String categoryId;
    public String sortType = "";
    public String shopId = "";
    /**
     * Static, so every instance controls the same view. It is whichever image the most recent
     * newInstance call passed, until the hosting screen is destroyed.
     */
    public static ImageView sharedHeaderImage;
    /**
     * Set by the host through setLoadFinishListener, and called from hideLoading and showPage when
     * a load ends.
     */
    public LoadFinishListener listener;

    static {
        //全局设置Footer
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我们是有底线的";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    public static ImageView getSharedImageView() {
        return sharedHeaderImage;
    }

    /**
     * Stores the image view in the static field, so the view passed to the latest call is the one
     * every instance toggles.
     */
    public static CommonSecondLevelFragment newInstance(Bundle bundle, ImageView headerImage) {
        CommonSecondLevelFragment instance = new CommonSecondLevelFragment();
        instance.setArguments(bundle);
        sharedHeaderImage = headerImage;
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_common_second_level;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void hideLoading() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showPage(CommonThreeLevelBean commonThreeLevelBean) {
        refreshLayout.finishRefresh();
        goodsAdapter.setEmptyView(R.layout.common_no_goods);
        if (listener != null) {
            listener.onFinished();
        }
        if (commonThreeLevelBean == null) {
            // A null response ends loading and stops further load-more without touching the items
            // already shown.
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // A page-1 response replaces the list and re-enables load-more after an earlier
        // no-more-data state.
        if (1 == page) {
            goods.clear();
            refreshLayout.resetNoMoreData();
        }
        if (commonThreeLevelBean != null && commonThreeLevelBean.getList() != null) {
            // A non-empty page allows further loading; e.g. when page 3 returns 0 items, the
            // footer switches to its no-more-data text.
            if (commonThreeLevelBean.getList().size() != 0) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (commonThreeLevelBean != null && commonThreeLevelBean.getList() != null) {
            goods.addAll(commonThreeLevelBean.getList());
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindViews(View view) {
        goodsList = (RecyclerView) view.findViewById(R.id.rv_goods);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl_refresh);
        footer = (ClassicsFooter) view.findViewById(R.id.classicsFooter);
        footer.setTextSizeTitle(11.0F);
        goods = new ArrayList<>();
        presenter = new ThreeLevelPresenter(this);
        Bundle arguments = getArguments();
        categoryId = arguments.getString("cid");
        sortType = TextUtils.isEmpty(arguments.getString("sort")) ? "2" : arguments.getString("sort");

        goodsAdapter = new GoodsAdapter(R.layout.item_common_2column_goods, goods);
        goodsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsList.setAdapter(goodsAdapter);
        //监听Item点击事件
        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request, so showPage sees it as greater than
            // 1 and appends.
            page++;
            presenter.loadThreeLevelPage(categoryId, page, sortType, 1);
        });
        LayoutPositionHelper.of(goodsList);
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll; dy is negative when scrolling up, so the total
            // falls back as the list returns toward the top.
            int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalDy += dy;

                if (getSharedImageView() == null) {
                    return;
                }
                // For example, after 1200 pixels down the image becomes visible, and after
                // scrolling 300 back it is hidden again.
                if (totalDy <= 1000) {
                    getSharedImageView().setVisibility(View.INVISIBLE);
                } else {
                    getSharedImageView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
            sharedHeaderImage = null;
        }
    }

    @Override
    public void lazyLoadData() {
        presenter.loadThreeLevelPage(categoryId, page, sortType, 1);
    }

    /**
     * Setting a listener also reloads page 1, which is how the host's pull-to-refresh refreshes
     * this page.
     */
    public void setLoadFinishListener(LoadFinishListener listener) {
        this.listener = listener;
        reloadData();
    }


    public void reloadData() {
        page = 1;
        presenter.loadThreeLevelPage(categoryId, 1, sortType, 1);
    }

    public void scrollToTop() {
        if (goodsList != null) {
            // Stops any fling first so it cannot carry on past the smooth scroll to the first
            // item; the null check covers calls made before bindViews has run.
            goodsList.stopScroll();
            goodsList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    public interface LoadFinishListener {
        void onFinished();
    }

}
