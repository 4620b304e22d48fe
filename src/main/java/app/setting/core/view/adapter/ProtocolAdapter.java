/*
 * A BaseQuickAdapter that inflates item_setting_help_center_adapter for each policy and writes the
 * policy's name into help_name_tv.
 */
package app.setting.core.view.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;

import java.util.List;

/**
 * Rows of the policy list, one policy name each; the row (self_service_ll) opens the policy.
 */
public class ProtocolAdapter extends BaseQuickAdapter<QueryPolicyBean.PolicyListDTO, BaseViewHolder> {
    public Context context;

    public ProtocolAdapter(@Nullable List<QueryPolicyBean.PolicyListDTO> data, Context context) {
        super(R.layout.item_setting_help_center_adapter, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QueryPolicyBean.PolicyListDTO item) {
        // A null policy name is bound as "", so every bind sets some text and a recycled row never
        // keeps an earlier policy's name.
        helper.setText(R.id.help_name_tv, item.getPolicyName() == null ? "" : item.getPolicyName());
    }
}
