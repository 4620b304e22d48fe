package app.setting.module.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.CountryItem;

import java.util.List;

/**
 * Rows of a country list; with showSelected each row also shows its flag and the user's current
 * country is ticked (the site list), without it only the names show (the profile's country).
 */
public class CountryAdapter extends BaseQuickAdapter<CountryItem, BaseViewHolder> {
    public boolean showSelected;

    public CountryAdapter(int layoutResId, @Nullable List<CountryItem> data, boolean showSelected) {
        super(layoutResId, data);
        this.showSelected = showSelected;
    }

    @Override
    public void convert(BaseViewHolder helper, CountryItem item) {
        helper.setText(R.id.country_name, item.getCountryName() == null ? "" : item.getCountryName());
        // Rows are recycled, so visibility is set on every bind, never only on the true case.
        helper.setGone(R.id.country_flag, !showSelected);
        // The tick needs showSelected and an exact, case-sensitive match with the user's country
        // code. A null code is never ticked.
        helper.setGone(R.id.country_selected, !showSelected || item.getCountryCode() == null
                || !item.getCountryCode().equals(CommonUtil.INSTANCE.getUsersCountryCode()));
        if (showSelected) {
            // The flag loads only when it is visible. The placeholder shows while it loads.
            Glide.with(getContext()).load(item.getImageUrl()).placeholder(R.mipmap.empty).into((ImageView) helper.getView(R.id.country_flag));
        }
    }
}
