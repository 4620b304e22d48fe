/*
 * Binds the member level list. Each row shows a level picture and name, an upgrade rule text
 * chosen by position, and a highlight when the stored levelCode matches that row's position. Rows
 * alternate right margins to leave 1 pixel gaps. setLevelCode only stores the code, so the
 * highlight appears on later binds.
 */
package app.home.adapter;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.VipLevelBean;
import com.mm.common.utils.CommonUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class VipLevelAdapter extends BaseQuickAdapter<VipLevelBean, BaseViewHolder> {
    /**
     * Compared only with equals against fixed strings, so a null code highlights no row.
     */
    public String levelCode;

    public VipLevelAdapter(@Nullable List<VipLevelBean> data) {
        super(R.layout.item_member_level, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VipLevelBean item) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Even positions get 1 pixel right and bottom margins and odd positions only the bottom
        // margin, since setMargins takes pixels.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMargins(0, 0, 1, 1);
        } else {
            layoutParams.setMargins(0, 0, 0, 1);
        }
        helper.itemView.setLayoutParams(layoutParams);
        helper.setImageResource(R.id.iv_level, item.getPicRes());
        helper.setText(R.id.tv_level, item.getLevelName());
        // The rule text depends on the row position, not on the item. Position 0 shows a fixed
        // zero growth value, 1 and 2 show growth only, and 3 to 5 show growth or service plus a
        // tier word. Other positions leave the text as it was.
        switch (helper.getAdapterPosition()) {
            case 0:
                // Position 0 ignores the item's rule values and always shows 0 with the growth
                // value label.
                helper.setText(R.id.tv_uplevel_rule, "0 " + CommonUtil.INSTANCE.getStringOfCustom("common_growth_value"));
                break;
            case 1:
            case 2:
                // A null growth rule shows -- alone, without the label. For example, growth 500
                // becomes 500 followed by the growth value label.
                helper.setText(R.id.tv_uplevel_rule, item.getRuleGrowth() != null ? item.getRuleGrowth() + " " +
                        CommonUtil.INSTANCE.getStringOfCustom("common_growth_value") : "--");
                break;
            case 3:
                // Null growth or service values become --. For example, growth null and service
                // shop 200 give --, the or-service label, 200 and the ruby label.
                helper.setText(R.id.tv_uplevel_rule, (item.getRuleGrowth() == null ? "--" : item.getRuleGrowth()) + " "
                        + CommonUtil.INSTANCE.getStringOfCustom("common_growth_value_or_service")
                        + " " + (item.getRuleServiceShop() != null ? item.getRuleServiceShop() : "--")
                        + " " + CommonUtil.INSTANCE.getStringOfCustom("common_ruby"));
                break;
            case 4:
                // Follows the same pattern as position 3 but ends with the emerald label.
                helper.setText(R.id.tv_uplevel_rule, (item.getRuleGrowth() == null ? "--" : item.getRuleGrowth()) + " "
                        + CommonUtil.INSTANCE.getStringOfCustom("common_growth_value_or_service")
                        + " " + (item.getRuleServiceShop() != null ? item.getRuleServiceShop() : "--")
                        + " " + CommonUtil.INSTANCE.getStringOfCustom("common_emerald"));
                break;
            case 5:
                // Follows the same pattern but ends with the diamond label.
                helper.setText(R.id.tv_uplevel_rule, (item.getRuleGrowth() == null ? "--" : item.getRuleGrowth()) + " "
                        + CommonUtil.INSTANCE.getStringOfCustom("common_growth_value_or_service")
                        + " " + (item.getRuleServiceShop() != null ? item.getRuleServiceShop() : "--")
                        + " " + CommonUtil.INSTANCE.getStringOfCustom("common_diamond"));
                break;
        }

        // Each code is tied to one fixed position, from 1010 at 0 up to 1090 at 5. A match shows
        // the level sign and the highlight colour.
        if ("1010".equals(levelCode) && helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else if ("1020".equals(levelCode) && helper.getAdapterPosition() == 1) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else if ("1030".equals(levelCode) && helper.getAdapterPosition() == 2) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else if ("1050".equals(levelCode) && helper.getAdapterPosition() == 3) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else if ("1070".equals(levelCode) && helper.getAdapterPosition() == 4) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else if ("1090".equals(levelCode) && helper.getAdapterPosition() == 5) {
            helper.setVisible(R.id.iv_user_level_sign, true);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .home_level_bg_color));
        } else {
            // Any non-matching row is reset explicitly so a reused holder does not keep an earlier
            // highlight.
            helper.setVisible(R.id.iv_user_level_sign, false);
            helper.setBackgroundColor(R.id.ll_user_level, ContextCompat.getColor(getContext(), R.color
                    .colorWhite));
        }
    }

    public void setLevelCode(String levelCode) {
        // No refresh is triggered here, so the new code shows only on rows bound after this call.
        this.levelCode = levelCode;
    }
}
