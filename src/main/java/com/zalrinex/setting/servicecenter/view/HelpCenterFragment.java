/*
 * Shows one help tab's paged list of knowledge items, with pull-to-refresh and load-more. The tab
 * id comes from the arguments under "status" and is sent with currentPage to the presenter for
 * each page; refreshData starts again from page 1. Results reach showKnowledgeList, which clears
 * the shared orders list only for page 1, appends the page and notifies the adapter that wraps the
 * same list. Tapping an item opens the question-details route with the item's id, and tapping the
 * no-network layout triggers an auto-refresh.
 */
package com.zalrinex.setting.servicecenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterTabBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import setting.servicecenter.adapter.HelpCenterAdapter;
import app.servicecenter.contract.ServiceCenterContract;
import app.servicecenter.presenter.HelpCenterPresenterImpl;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心Fragment
 */
@Route(path = "/SettingRoot/HelpCenterFragment")
public class HelpCenterFragment extends Fragment implements ServiceCenterContract.HelpCenterView {
    public String tag = "EvaluatedFragment";

    @BindView(R.id.rv_orders)
    public RecyclerView rvOrders;

    //无网络布局
    @BindView(R.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;

    /**
     * Holds the Butter Knife binding made in onCreateView.
     */
    public Unbinder unbinder;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R.id.classic_footer)
    public ClassicsFooter classic_footer;

    //无数据源布局
    public View emptyView;
    public TextView emptyText;
    public LoadingDialog loadingDialog;
    public HelpCenterAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    public List<HelpCenterItemBean.ListBean> orders;//列表数据
    /**
     * 1-based page number; load-more increments it before the request and refreshData sets it back
     * to 1.
     */
    public int currentPage = 1;
    public HelpCenterPresenterImpl presenter;
    /**
     * Tab id read from the arguments, 0 when none were given.
     */
    public long statusId;

    static {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我们是有底线的";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    public static HelpCenterFragment newInstance(Bundle bundle) {
        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置监听
     */
    private void initListeners() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.self_service_ll://点击跳转到答疑详情
                    // With no items loaded there is nothing to open, so the click is ignored.
                    if (orders == null || orders.isEmpty()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The item id goes under the key "status", the same key the activity uses for
                    // tab ids.
                    bundle.putLong("status", orders.get(position).getId());
                    ARouter.getInstance().build("/SettingRoot/QuestionDetailsActivity").with(bundle).navigation();
                    break;
            }
        });

        sl_refresh.setOnRefreshListener(refreshLayout -> refreshData());

        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so after page 1 the first load-more asks
            // for page 2.
            ++currentPage;
            presenter.loadKnowledge(
                    statusId, currentPage
            );
        });
    }

    private void initViews() {
        if (getArguments() != null) {
            // Tab id set by newInstance; without arguments statusId stays 0.
            statusId = getArguments().getLong("status");
        }
        // Inflated without a parent and passed to the adapter as its empty view after each result.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_view, null);
        emptyText = emptyView.findViewById(R.id.tv_empty_desc);
        emptyText.setText(Utils.getApp().getResources().getString(R.string.no_related));
        sl_refresh.setEnableAutoLoadMore(true);
        loadingDialog = new LoadingDialog(getContext());
        presenter = new HelpCenterPresenterImpl(this);
        orders = new ArrayList<>();
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HelpCenterAdapter(orders, getActivity());

        adapter.addChildClickViewIds(R.id.self_service_ll);
        rvOrders.setAdapter(adapter);
        // The first page is requested once the presenter, list and adapter all exist; onCreateView
        // attaches the listeners afterwards.
        refreshData();
        classic_footer.setTextSizeTitle(11);
        //无网络布局
        rel_no_netWork.setOnClickListener(view -> {
            // autoRefresh plays the header animation and fires the refresh listener, which calls
            // refreshData.
            sl_refresh.autoRefresh();
        });
    }

    /**
     * 显示进度框
     */
    private void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭进度框
     */
    @Override
    public void hideLoading() {
        // Callbacks that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showKnowledgeList(List<HelpCenterItemBean.ListBean> data) {
        if (!isAdded()) {
            return;
        }
        try {
            // Page 1 is a fresh load: old items are dropped, and a previous no-more-data state is
            // reset so load-more works again.
            if (currentPage == 1) {
                orders.clear();
                sl_refresh.resetNoMoreData();
            }
            sl_refresh.finishRefresh();
            // A page with fewer than 10 items is taken as the last: 7 items stop load-more, while
            // exactly 10 allow another request; a null result only ends the footer animation.
            if (null != data && data.size() < 10) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.finishLoadMore();
            }
            // A null result adds nothing, and the adapter is still notified.
            if (null != data) {
                orders.addAll(data);
            }
            adapter.notifyDataSetChanged();
            // Set after every result, so the adapter can show the no-related text when orders
            // stays empty.
            adapter.setEmptyView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTabs(List<HelpCenterTabBean> data) {

    }

    /**
     * 是否需要显示网络错误布局
     *
     * @param visible
     */
    @Override
    public void setErrorVisible(boolean visible) {
        if (!isAdded()) {
            return;
        }
        if (visible) {
            // Stops any running header or footer animation so the error layout does not sit under
            // a spinner.
            sl_refresh.finishRefresh();
            sl_refresh.finishLoadMore();
        }
        rel_no_netWork.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvOrders.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        if (!isAdded()) {
            return;
        }
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        showLoading();
        // The page is reset before the request so that its result clears the old list.
        currentPage = 1;
        presenter.loadKnowledge(statusId, currentPage);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_help_list, container, false);
        // The binding is kept so the views can be released with it.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initListeners();
        return view;
    }


    @Override
    public void onDestroyView() {
        // The dialog is dismissed while its window is still valid, before the view is destroyed.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        // Detaches this fragment from the presenter once its view is gone.
        if (presenter != null) presenter.detachView();
    }
}
