/*
 * Shows the knowledge name of each help-center entry in a fixed row layout, and keeps the passed
 * context in mContext.
 */
package setting.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;

import java.util.List;

/**
 * 帮助中心条目字段适配器
 */
public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterItemBean.ListBean,BaseViewHolder> {

    public Context mContext;

    public HelpCenterAdapter(@Nullable List<HelpCenterItemBean.ListBean> data, Context mContext) {
        super(R.layout.item_setting_help_center_adapter, data);

        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterItemBean.ListBean item) {
        String text = item.getKnowledgeName();

        // An empty or null name still writes an empty string rather than skipping the call, so a
        // recycled row never shows the previous entry's name.
        if (!TextUtils.isEmpty(text)) {

            helper.setText(R.id.help_name_tv, text);
        } else {

            helper.setText(R.id.help_name_tv,"");
        }

    }

}
