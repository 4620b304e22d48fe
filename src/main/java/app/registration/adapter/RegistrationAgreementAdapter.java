/*
 * Shows each policy's name in a list row, with an empty string when the name is null or empty. It
 * also keeps the Context passed by the caller in a public field, which convert does not read.
 */
package app.registration.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.usercenter.R;

import java.util.List;

/**
 * 注册协议适配器.
 */
public class RegistrationAgreementAdapter extends BaseQuickAdapter<QueryPolicyBean.PolicyListDTO, BaseViewHolder> {

    public Context context;

    public RegistrationAgreementAdapter(@Nullable List<QueryPolicyBean.PolicyListDTO> data, Context context) {
        super(R.layout.item_center_registration_agreement_adapter, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QueryPolicyBean.PolicyListDTO item) {
        // TextUtils.isEmpty covers both null and "". For example, a null name shows a blank row
        // instead of "null".
        helper.setText(R.id.name, TextUtils.isEmpty(item.getPolicyName()) ? "" : item.getPolicyName());
    }
}
