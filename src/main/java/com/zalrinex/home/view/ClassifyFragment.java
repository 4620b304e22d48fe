/*
 * Shows a two-level category browser: a list of top-level categories and a three-column grid of
 * subcategories for the chosen one. bindViews creates the presenter, the loading dialog and both
 * adapters, and initViews attaches the click listener, so bindViews must run first. lazyLoadData
 * asks the presenter for top categories, and showTopClassify then requests the subcategories of
 * the first one. A tap on a top category requests that category's subcategories. The presenter
 * calls back into showTopClassify, showSubClassify and the loading methods through
 * ClassifyListContract.ClassifyListView.
 */
package com.zalrinex.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.popup.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.home.adapter.ClassifyMultiAdapter;
import app.home.adapter.OneLevelClassifyAdapter;
import app.home.presenter.ClassifyListContract;
import app.home.presenter.ClassifyListPresenter;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.ClassifyBean;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/HomeRoot/ClassifyFragment")
public class ClassifyFragment extends BaseLazyFragment implements ClassifyListContract.ClassifyListView {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R.id.ll_message)
    public LinearLayout llMessage;
    @BindView(R.id.rv_one_classify)
    public RecyclerView rvOneClassify;
    @BindView(R.id.rv_two_classify)
    public RecyclerView rvTwoClassify;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.search_title_bar)
    public RelativeLayout searchTitleBar;

    public ClassifyListPresenter presenter;
    /**
     * Backs oneLevelAdapter, so positions from its clicks index this list directly.
     */
    public List<ClassifyBean> classifyList;
    public OneLevelClassifyAdapter oneLevelAdapter;
    public ClassifyMultiAdapter twoLevelAdapter;
    public List<BaseNode> twoLevelItems;
    public LoadingDialog loadingDialog;

    public TextView searchText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    /**
     * Arguments are read in bindViews; only "isFromCms" is used.
     */
    public static ClassifyFragment newInstance(Bundle bundle) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindViews(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(searchTitleBar);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The flag is read as a raw Object so that a missing key leaves the back button at its
            // layout default instead of failing.
            Object isFromCMS = bundle.get("isFromCms");
            if (null != isFromCMS){
                Boolean isFrom = (Boolean)isFromCMS;
                if (isFrom){
                    iv_back.setVisibility(View.VISIBLE);
                }
            }
        }

        // This view is looked up by hand; it is not one of the ButterKnife bindings.
        searchText = view.findViewById(R.id.search_text);

        searchText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_i_want_to_buy"));

        presenter = new ClassifyListPresenter(this);
        loadingDialog = new LoadingDialog(getContext());

        classifyList = new ArrayList<>();
        oneLevelAdapter = new OneLevelClassifyAdapter(classifyList);
        rvOneClassify.setAdapter(oneLevelAdapter);

        twoLevelItems = new ArrayList<>();
        // The subcategory grid uses three columns.
        rvTwoClassify.setLayoutManager(new GridLayoutManager(getContext(), 3));
        twoLevelAdapter = new ClassifyMultiAdapter();
        rvTwoClassify.setAdapter(twoLevelAdapter);
    }

    @Override
    public void initViews() {
        // 监听一级分类点击事件
        oneLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap triggers a network load, so repeated taps are dropped.
                if (CommonUtil.isDoubleClick()) return;
                // 点击的 position，重新加载二级分类
                presenter.loadSubClassify(classifyList.get(position).getFrontCode());
                // The selection is marked right away, before the subcategories arrive.
                oneLevelAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        presenter.loadTopClassify();
    }

    @Override
    public void showTopClassify(List<ClassifyBean> list) {
        // Appends without clearing, so a second call duplicates the top-level list.
        classifyList.addAll(list);
        oneLevelAdapter.notifyDataSetChanged();
        // 默认加载第一个一级分类的二级分类
        if (list.size() > 0) {
            // Only the first category's subcategories load automatically; an empty list leaves the
            // grid as it was.
            presenter.loadSubClassify(list.get(0).getFrontCode());
        }
    }

    @Override
    public void showSubClassify(List<ClassifyBean> list) {
        // 添加默认展开选项
        for (int i = 0; i < list.size(); i++) {
            // Each item gets its index and the first two start expanded; for a list of 4, items 0
            // and 1 are open and 2 and 3 are closed.
            list.get(i).setNumber(i);
            list.get(i).setExpanded(i == 0 || i == 1);
        }
        // The list handed in becomes the adapter's data in place of any previous subcategories.
        twoLevelAdapter.setList(list);
        twoLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.ll_message,R.id.tv_search})
    public void onClick(View view) {
        // One double-click check covers all four buttons; the ButterKnife listeners add their own
        // debounce on top.
        if(CommonUtil.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.iv_scan) {
            // Both handlers come from the base fragment and receive the current activity, which
            // may be null once the fragment is detached.
            requestCameraPermission(getActivity());
        } else if (id == R.id.ll_message) {
            onMessageCenterClick(getActivity());
        }else if(id == R.id.tv_search){
            ARouter.getInstance().build("/SearchCenter/SearchActivity").navigation();
        }
    }

}
