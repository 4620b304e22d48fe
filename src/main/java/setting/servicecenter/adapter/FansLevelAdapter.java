/*
 * Lists fan level names and shows a check mark on selected levels. The first time the row at
 * position 0 is bound, the mark is also forced onto that row.
 */
package setting.servicecenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class FansLevelAdapter extends BaseQuickAdapter<FansLeverBean, BaseViewHolder> {

    public boolean defaultSelected = false;

    public FansLevelAdapter(int layoutResId, @Nullable List<FansLeverBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FansLeverBean item) {
        // StringUtils.isEmpty guards the level name, so a blank or missing name shows as an empty label.
        helper.setText(R.id.tv_all, StringUtils.isEmpty(item.getLevelName())?"":item.getLevelName());
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, true);
        }
        // After this runs, defaultSelected stays true, so later rebinds of position 0 follow
        // isSelected. Setting the public flag back to false re-enables the forced mark.
        if (!defaultSelected && getItemPosition(item) ==0){
            helper.setVisible(R.id.iv_select, true);
            defaultSelected = true;
        }
    }
}
