/*
 * Binds one ProfitBankBean to a bank card row: the labels come from fixed localized string keys,
 * and the card's bank, holder name, account number, swift code and address fill the value views.
 */
package profit.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitBankBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<ProfitBankBean, BaseViewHolder> {

    public BankAdapter(int layoutResId, @Nullable List<ProfitBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProfitBankBean item) {
        // Labels are looked up by key on every bind rather than taken from the layout.
        helper.setText(R.id.tv_card_name, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00045"));
        helper.setText(R.id.tv_card_number, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00046"));
        helper.setText(R.id.tv_number, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00047"));
        helper.setText(R.id.tv_code, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00048"));
        helper.setText(R.id.tv_bank_address, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00049"));
        helper.setText(R.id.tv_edit, CommonUtil.INSTANCE.getStringOfCustom("order_address_edit"));
        // Each value is written only when non-null, so a null field leaves whatever text the view
        // already holds. The bank name goes into tv_expiration_date_txt and the swift code into
        // tv_security_code_txt.
        if (item.getBank()!=null) {
            helper.setText(R.id.tv_expiration_date_txt, item.getBank());
        }

        if (item.getCertificationName()!=null) {
            helper.setText(R.id.tv_card_name_txt, item.getCertificationName());
        }

        if (item.getPaymentAccountNo()!=null) {
            helper.setText(R.id.tv_card_number_txt, item.getPaymentAccountNo());
        }

        if (item.getSwiftCode()!=null) {
            helper.setText(R.id.tv_security_code_txt, item.getSwiftCode());
        }

        if (item.getAddress()!=null) {
            helper.setText(R.id.tv_address_txt, item.getAddress());
        }

    }
}
