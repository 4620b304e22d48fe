/*
 * Going by its code, this lists logistics companies, not reasons. Each row shows a company's name,
 * and LoadMoreModule gives the adapter a load-more module for paged loading.
 */
package app.buycar.main.aftersale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.bean.DeliveryCompanyBean;

import java.util.List;

/**
 * Logistics companies to pick from, loaded page by page.
 */
public class AftersaleReasonAdapter extends BaseQuickAdapter<DeliveryCompanyBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public AftersaleReasonAdapter(int layoutResId, List<DeliveryCompanyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryCompanyBean.ListBean item) {
        // Only the company name is shown in the row.
        helper.setText(R.id.tv_reason, item.getLogisticsCompanyName());
    }
}
