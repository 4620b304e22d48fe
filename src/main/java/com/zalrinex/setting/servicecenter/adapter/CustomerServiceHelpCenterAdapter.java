package com.zalrinex.setting.servicecenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.h0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;

import g.b.a.b.c.a_2;
import g.h.a.b_2;
import g.h.a.m.k.h_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Each row is a help category holding a nested list of knowledge articles.
 */
public class CustomerServiceHelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean, CustomerServiceHelpCenterAdapter.ViewHolder> {

    public Context context;

    public CustomerServiceHelpCenterAdapter(@h0 List<HelpCenterBean> data, Context context) {
        super(R.layout.item_setting_customer_service_helpcenter_adapter, data);
        this.context = context;
    }

    /**
     * Rebuilt on every bind, so every recycled row gets a new adapter and layout manager.
     */
    private void setupItemList(RecyclerView recyclerView, Context mContext, List<HelpCenterBean.KnowledgeBaseListBean> knowledgeBaseList) {
        // An empty or missing list returns early and does not reset the RecyclerView, so a
        // recycled row can keep the previous category's items.
        if (knowledgeBaseList == null || knowledgeBaseList.isEmpty()) return;
        HelpCenterItemAdapter itemAdapter = new HelpCenterItemAdapter(knowledgeBaseList, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Registers self_service_ll as a clickable child so the child-click listener below fires
        // for it.
        itemAdapter.r(R.id.self_service_ll);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.g((adapter, view, position) -> {
            // Clicks from other child views are ignored.
            if (view.getId() != R.id.self_service_ll) return;
            if (knowledgeBaseList == null || knowledgeBaseList.isEmpty()) return;
            Bundle bundle = new Bundle();
            // The article id is stored under the key "status"; QuestionDetailsActivity must read
            // that same key.
            bundle.putLong("status", knowledgeBaseList.get(position).getId());
            a_2.i().c("/SettingRoot/QuestionDetailsActivity").with(bundle).navigation();
        });
    }

    @Override
    public void convert(ViewHolder holder, HelpCenterBean item) {
        // Shows R.mipmap.empty while loading and on failure.
        b_2.D(P()).q(item.getIcon()).h().B0(R.mipmap.empty).r(h_2.a).n1(holder.itemImg);
        setupItemList(holder.rvTextItem, context, item.getKnowledgeBaseList());
        // Null or empty names are shown as blank text instead of passing null to setText.
        holder.itemNameTv.setText(TextUtils.isEmpty(item.getKnowledgeTypeName()) ? "" : item.getKnowledgeTypeName());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_item_name)
        public TextView itemNameTv;
        @BindView(R2.id.img_item)
        public ImageView itemImg;
        @BindView(R2.id.tx_item_rv)
        public RecyclerView rvTextItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
