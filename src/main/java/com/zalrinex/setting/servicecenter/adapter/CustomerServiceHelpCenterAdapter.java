/*
 * Lists help-center categories: each row shows a category icon and name and embeds a RecyclerView
 * of that category's knowledge-base entries. convert loads the icon with Glide, hands the entries
 * to setupItemList, which builds a HelpCenterItemAdapter for them, and sets the name. Tapping an
 * entry's self_service_ll view opens the question-details screen through ARouter, carrying the
 * entry's id.
 */
package com.zalrinex.setting.servicecenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CustomerServiceHelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean, CustomerServiceHelpCenterAdapter.ViewHolder> {

    /**
     * Passed to the nested adapter and layout manager; the Glide call uses the adapter's
     * getContext() instead.
     */
    public Context context;

    public CustomerServiceHelpCenterAdapter(@Nullable List<HelpCenterBean> data, Context context) {
        super(R.layout.item_setting_customer_service_helpcenter_adapter, data);
        this.context = context;
    }

    private void setupItemList(RecyclerView recyclerView, Context mContext, List<HelpCenterBean.KnowledgeBaseListBean> knowledgeBaseList) {
        // An empty or missing list clears the RecyclerView's adapter and returns early, so a
        // recycled row shows none of the previous category's items.
        if (knowledgeBaseList == null || knowledgeBaseList.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }
        // A fresh adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous category's adapter.
        HelpCenterItemAdapter itemAdapter = new HelpCenterItemAdapter(knowledgeBaseList, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The child id has to be registered for setOnItemChildClickListener to receive clicks on
        // that view.
        itemAdapter.addChildClickViewIds(R.id.self_service_ll);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.self_service_ll) return;
            if (knowledgeBaseList == null || knowledgeBaseList.isEmpty()) return;
            Bundle bundle = new Bundle();
            // position indexes knowledgeBaseList because that same list backs itemAdapter; the id
            // goes in as a long under the key "status", which is the key the receiving screen has
            // to read.
            bundle.putLong("status", knowledgeBaseList.get(position).getId());
            ARouter.getInstance().build("/SettingRoot/QuestionDetailsActivity").with(bundle).navigation();
        });
    }

    @Override
    public void convert(ViewHolder holder, HelpCenterBean item) {
        // The placeholder shows while loading; DiskCacheStrategy.ALL caches both the downloaded
        // and the cropped image.
        Glide.with(getContext()).load(item.getIcon()).centerCrop().placeholder(R.mipmap.empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.itemImg);
        setupItemList(holder.rvTextItem, context, item.getKnowledgeBaseList());
        // TextUtils.isEmpty also covers null, so a missing name sets empty text instead of leaving
        // a recycled row's old name.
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
