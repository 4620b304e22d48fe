/*
 * Loads one review by appraiseId through EvaluationDetailsPresenterImpl and lists its items, with
 * the activity serving as the presenter's callback. onCreate shows a loading dialog and makes the
 * first request. Pull-to-refresh and a tap on the no-network view request again. The presenter
 * answers through dismissLoading, onRefreshComplete and onDetailsLoaded, and onDestroy detaches
 * the view from the presenter.
 */
package com.zalrinex.buycar.evaluate.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.evaluate.adapter.EvaluationDetailsAdapter;
import com.zalrinex.buycar.evaluate.bean.EvaluationDetailsBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import buycar.evaluate.EvaluateCallbacks;
import buycar.evaluate.presenter.EvaluationDetailsPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情: one review (extra appraiseId) with its follow-up; onStatus "oneself" when the buyer looks
 * at an own review.
 */
@Route(path = "/buycar/EvaluationDetailsActivity")
public class EvaluationDetailsActivity extends CommonBaseActivity implements EvaluateCallbacks.EvaluationDetailCallback {
    public EvaluationDetailsPresenterImpl presenter;
    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll,
     * never reassigned.
     */
    public List<EvaluationDetailsBean.Items> items = new ArrayList<>();
    public EvaluationDetailsAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public View noNetworkView;
    public LoadingDialog loadingDialog;
    public String appraiseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_details);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_evaluate"));
        appraiseId = getIntent().getStringExtra("appraiseId");
        refreshLayout = findViewById(R.id.sl_refresh);
        noNetworkView = findViewById(R.id.rel_no_netWork);
        RecyclerView recyclerView = findViewById(R.id.rv_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The onStatus extra goes to the adapter as is and is null when the extra is absent.
        adapter = new EvaluationDetailsAdapter(items, getIntent().getStringExtra("onStatus"));
        recyclerView.setAdapter(adapter);
        presenter = new EvaluationDetailsPresenterImpl(this);
        // Only pull-down refresh is offered; one request returns the whole review.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> presenter.onResult(appraiseId));
        // The retry tap goes through autoRefresh, which runs the same refresh listener, so
        // finishRefresh in onRefreshComplete also ends it.
        noNetworkView.setOnClickListener(v -> refreshLayout.autoRefresh());
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        presenter.onResult(appraiseId);
    }

    @Override
    public void dismissLoading() {
        // Callbacks can arrive while the activity is closing, so this skips touching the dialog
        // then. The isShowing check makes repeated calls harmless.
        if (!isFinishing() && !isDestroyed() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onRefreshComplete(boolean noNetwork) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refreshLayout.finishRefresh();
        // The retry view and the refresh layout are shown one at a time: noNetwork true shows the
        // retry view and hides the list.
        noNetworkView.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(noNetwork ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDetailsLoaded(List<EvaluationDetailsBean.Items> list) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        items.clear();
        // A null list is treated as empty and clears the rows shown.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into the destroyed activity.
        presenter.detachView();
    }
}
