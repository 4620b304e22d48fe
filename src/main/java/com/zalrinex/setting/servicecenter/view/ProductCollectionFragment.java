/*
 * Lists the user's favourite goods in pages of pageSize, with pull-to-refresh and load-more.
 * loadData sends the page and size to SettingRepository, and its callback clears records only for
 * page 1, appends the returned records, and shows the empty text or the no-network layout. It also
 * decides whether more pages remain. Refresh sets pageNum back to 1, and load-more increments it
 * before each request. Every callback ends by passing the result code to CommonUtil.gotoLoginPage.
 */
package com.zalrinex.setting.servicecenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.FavoritesGoodsBean;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.popup.LoadingDialog;
import app.network.ResultListener;
import setting.network.SettingRepository;
import setting.servicecenter.adapter.FavoritesGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCollectionFragment extends Fragment {

    public View rootView;
    public List<FavoritesGoodsBean.Records> records;
    public FavoritesGoodsAdapter adapter;

    public RecyclerView recyclerView;
    /**
     * 1-based page number sent as "current".
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public TextView emptyView;
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;

    public RelativeLayout noNetworkLayout;
    public TextView refreshButton;
    public LoadingDialog loadingDialog;


    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // "current" is the 1-based page and "size" the page length.
        params.put("current", pageNum);
        params.put("size", pageSize);
        SettingRepository.getInstance().loadFavourites(params, new ResultListener<FavoritesGoodsBean>() {
            @Override
            public void onFinish(Boolean success, int code, String errMsg, FavoritesGoodsBean data) {
                loadingDialog.dismiss();
                // Page 1 replaces the list even when the request failed, so a failed refresh
                // leaves it empty.
                if (pageNum == 1) {
                    records.clear();
                }
                refreshLayout.finishRefresh();
                noNetworkLayout.setVisibility(View.GONE);
                if (code == 0) {
                    noNetworkLayout.setVisibility(View.GONE);
                    if (null != data) {
                        // The empty text shows only for an empty first page; an empty later page
                        // leaves the loaded items visible.
                        if (pageNum == 1 && data.getRecords().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                        if (data.getRecords().size() > 0) {
                            records.addAll(data.getRecords());
                        }

                        // A short page ends paging: 13 of 20 marks no more data, while a full 20
                        // allows another load.
                        if (data.getRecords().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                } else {
                    // A non-zero code ends the footer animation, shows the no-network layout and
                    // hides the empty text.
                    refreshLayout.finishLoadMore();
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                // Runs in every outcome, since page 1 clears records even on failure.
                adapter.notifyDataSetChanged();
                // The code is passed on in every outcome, success included.
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_collection, container, false);
        loadingDialog = new LoadingDialog(getContext());
        initView(rootView);
        loadData();
        loadingDialog.show();
        footer.setTextSizeTitle(11);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadData();
        });
        refreshButton.setVisibility(android.view.View.VISIBLE);
        refreshButton.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });

        // The adapter shares this list, so loadData changes it in place rather than replacing it.
        records = new ArrayList<>();
        adapter = new FavoritesGoodsAdapter(getContext(), records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdded();
    }

    @Override
    public void onResume() {
        super.onResume();
        isAdded();
    }

    private void initView(View rootView) {
        // All views are looked up by id on the inflated root; each later step uses them directly,
        // with no null checks.
        recyclerView = rootView.findViewById(R.id.activity_favotite_goods_recycler);
        emptyView = rootView.findViewById(R.id.view_orders_no_orders_tv);
        emptyView.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_you_have_no_favorites"));
        refreshLayout = rootView.findViewById(R.id.sl_refresh);
        footer = rootView.findViewById(R.id.classic_footer);
        noNetworkLayout = rootView.findViewById(R.id.rel_no_netWork);
        refreshButton = rootView.findViewById(R.id.tv_refresh);
    }


}
