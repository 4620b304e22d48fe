/*
 * Lists the user's already-reviewed orders, page by page, using a TobeEvaluatedPresenterImpl whose
 * results come back through onEvaluatedLoaded. onCreateView binds the views, initView builds the
 * list and requests page 1, and initListeners sends item taps to the review details or the review
 * editor. Each loaded page also publishes an appraise count on the EvaluatedFragment LiveEventBus
 * key. The fragment must be given a non-null arguments bundle, as newInstance passes one through,
 * because initView reads status from it.
 */
package com.zalrinex.buycar.evaluate.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.zalrinex.buycar.evaluate.bean.OrderCountBean;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.zalrinex.buycar.eventbus.EvaluatedMessageEvent;
import com.mm.common.share.DrawAwardsBean;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import buycar.evaluate.EvaluateCallbacks;
import buycar.evaluate.adapter.EvaluatedAdapter;
import buycar.evaluate.presenter.TobeEvaluatedPresenterImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/buycar/EvaluatedFragment")
public class EvaluatedFragment extends Fragment implements EvaluateCallbacks.EvaluatedListCallback {
    @BindView(R2.id.rv_orders)
    public RecyclerView rvOrders;
    @BindView(R2.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;
    @BindView(R2.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R2.id.classic_footer)
    public ClassicsFooter classic_footer;

    public LoadingDialog loadingDialog;
    public Unbinder unbinder;
    public TobeEvaluatedPresenterImpl
            presenter;
    public List<EvaluatedBean.EvaluatedList> evaluatedList;
    public EvaluatedAdapter adapter;
    public int page = 1;
    /**
     * The LiveEventBus key on which the appraise count is posted after each load.
     */
    public static final String fragmentTag = "EvaluatedFragment";
    /**
     * Sent as the activity extra when the review editor is opened.
     */
    public String activityTag = "EvaluatedFragment";
    public int status;
    public View emptyView;
    public TextView emptyDesc;

    static {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "We have a bottom line";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    public static EvaluatedFragment newInstance(Bundle bundle) {
        EvaluatedFragment fragment = new EvaluatedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buycar_order_list, container, false);
        // initView and initListeners run only after binding, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListeners();
        return view;

    }

    private void initListeners() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.evaluater_rel) {
                // 点击查看评价详情
                if (evaluatedList == null || evaluatedList.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // An appraiseId of 0 is treated as missing, and only the toast is shown.
                if (evaluatedList.get(position).getAppraiseId() != 0) {
                    bundle.putString("appraiseId", String.valueOf(evaluatedList.get(position).getAppraiseId()));
                    bundle.putString("onStatus", "oneself");
                    ARouter.getInstance().build("/buycar/EvaluationDetailsActivity").with(bundle).navigation();
                } else {
                    Toast.makeText(getActivity(), CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();
                }
            } else if (viewId == R.id.review_btn) {
                // 修改评价
                if (evaluatedList == null || evaluatedList.isEmpty()) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                if (evaluatedList.get(position).getAppraiseId() != 0) {
                    bundle2.putString("appraiseId", String.valueOf(evaluatedList.get(position).getAppraiseId()));
                    bundle2.putString("activity", activityTag);
                    // The scope and sku picture of the row are forwarded together with the id to
                    // the editor.
                    bundle2.putInt("scope", evaluatedList.get(position).getScope());
                    bundle2.putString("skuPic", evaluatedList.get(position).getSkuPic());
                    ARouter.getInstance().build("/buycar/CommodityEvaluationActivity").with(bundle2).navigation();
                } else {
                    Toast.makeText(getActivity(), CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();
                }
            }
        });
        sl_refresh.setOnRefreshListener(refreshLayout -> refresh());
        // As in refresh, page is incremented before the request so that onEvaluatedLoaded appends
        // rather than clears.
        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.onPageChanged(page);
        });

    }

    private void initView() {
        loadingDialog = new LoadingDialog(getContext());
        // getInt returns 0 when the key is absent, but a null arguments bundle would throw here.
        status = getArguments().getInt("status");
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_view, null);
        emptyDesc = emptyView.findViewById(R.id.tv_empty_desc);
        emptyDesc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00033"));
        presenter = new TobeEvaluatedPresenterImpl(this);
        evaluatedList = new ArrayList<>();
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EvaluatedAdapter(evaluatedList, getActivity());
        adapter.addChildClickViewIds(R.id.evaluater_rel, R.id.review_btn);
        rvOrders.setAdapter(adapter);
        // The loading dialog shown after this call is dismissed in onLoadStart.
        refresh();
        loadingDialog.show();
        classic_footer.setTextSizeTitle(11);
        rel_no_netWork.setOnClickListener(v -> sl_refresh.autoRefresh());
    }

    @Override
    public void onLoadStart() {
        // isAdded guards against callbacks that arrive after the fragment has left its activity.
        if (!isAdded()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshComplete(boolean noNetwork) {
        if (!isAdded()) return;
        // Stops the load-more spinner, resets the no-more flag so loading can be retried, and
        // posts an EvaluatedMessageEvent on the EvaluatedFragment key.
        if (noNetwork) {
            sl_refresh.finishLoadMore();
            sl_refresh.setNoMoreData(false);
            LiveEventBus.get("EvaluatedFragment").post(new EvaluatedMessageEvent("EvaluatedFragment"));
        }
        rel_no_netWork.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        // Unlike the success activity, this screen hides the RecyclerView itself rather than a
        // wrapper layout.
        rvOrders.setVisibility(noNetwork ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvaluatedLoaded(List<EvaluatedBean.EvaluatedList> eList) {
        if (!isAdded()) return;
        try {
            if (page == 1) {
                evaluatedList.clear();
                sl_refresh.finishRefresh();
            }
            sl_refresh.finishLoadMore();
            // Fewer than 10 items marks the last page; for example, 4 items disables load-more.
            if (eList != null && eList.size() < 10) {
                sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                sl_refresh.setNoMoreData(false);
            }
            evaluatedList.addAll(eList);
            EvaluatedMessageEvent evaluatedMessageEvent = new EvaluatedMessageEvent();
            // The count published is the first row's getAppraiseCount turned into a string, so 12
            // becomes "12"; an empty list publishes "0".
            if (evaluatedList != null && !evaluatedList.isEmpty() && evaluatedList.size() >= 1) {
                evaluatedMessageEvent.setEvaluated(evaluatedList.get(0).getAppraiseCount() + "");
            } else {
                evaluatedMessageEvent.setEvaluated("0");
            }
            LiveEventBus.get(fragmentTag).post(evaluatedMessageEvent);
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached when the view goes, since a new onCreateView creates a fresh presenter through
        // initView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void refresh() {
        page = 1;
        presenter.onPageChanged(page);
    }

    @Override
    public void onTobeEvaluatedLoaded(List<TobeevaluatedBean.TobeevaluatedList> disList) {

    }

    @Override
    public void onAwardsLoaded(final DrawAwardsBean bean) {

    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {

    }
}
