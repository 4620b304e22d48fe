/*
 * A BaseQuickAdapter over CurrencyItem rows whose layout id comes from the caller. Each bind
 * writes the currency's label into currency_name and hides the currency_selected tick unless the
 * item's code matches the user's code.
 */
package app.setting.module.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.CurrencyItem;

import java.util.List;

/**
 * Rows of the currency list: name and symbol, the user's current currency ticked.
 */
public class CurrencyAdapter extends BaseQuickAdapter<CurrencyItem, BaseViewHolder> {

    public CurrencyAdapter(int layoutResId, @Nullable List<CurrencyItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CurrencyItem item) {
        // Example: name "Euro" with symbol "€" gives "Euro €", name "Euro" with no symbol gives
        // "Euro", and no name with symbol "$" gives " $".
        helper.setText(R.id.currency_name, (item.getCurrencyName() == null ? "" : item.getCurrencyName())
                + (item.getCurrencySymbols() == null ? "" : " " + item.getCurrencySymbols()));
        // The match is case-sensitive, and CommonUtil is read on each bind, so rows already bound
        // keep their tick until they are bound again.
        helper.setGone(R.id.currency_selected, item.getCurrencyCode() == null
                || !item.getCurrencyCode().equals(CommonUtil.INSTANCE.getUsersCurrencyCode()));
    }
}
