/*
 * Adapter for one category's knowledge-base entries inside a help-center row: each row shows the
 * entry name and a divider that the last row hides. items is the same list given to the
 * superclass, so its size gives the last position.
 */
package com.zalrinex.setting.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;

import java.util.List;

public class HelpCenterItemAdapter extends BaseQuickAdapter<HelpCenterBean.KnowledgeBaseListBean, HelpCenterItemAdapter.ViewHolder> {
    public Context context;
    public List<HelpCenterBean.KnowledgeBaseListBean> items;

    public HelpCenterItemAdapter(@Nullable List<HelpCenterBean.KnowledgeBaseListBean> data, Context context) {
        super(R.layout.item_setting_helpcenter_item_adapter, data);
        this.context = context;
        this.items = data;
    }

    @Override
    public void convert(ViewHolder holder, HelpCenterBean.KnowledgeBaseListBean entity) {
        holder.itemNameTv.setText(TextUtils.isEmpty(entity.getKnowledgeName()) ? "" : entity.getKnowledgeName());
        // The last row hides its divider
        if (items.size() > 0 && holder.getAdapterPosition() == items.size() - 1) {
            holder.setGone(R.id.view, true);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.item_name_tv)
        public TextView itemNameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
