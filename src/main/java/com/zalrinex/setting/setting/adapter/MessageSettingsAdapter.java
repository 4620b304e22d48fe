/*
 * Shows one row per push-flag item, with a title and a two-icon switch, and hides rows of type 1,
 * 3 or 6. Each bind sets the row's visibility, title and switch from the item. It then installs a
 * click handler that flips the switch from its current icon state and reports the new value to the
 * settings model. The switch counts as on when img_is_show is visible.
 */
package com.zalrinex.setting.setting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.setting.bean.queryUserMsgPushFlagsBean;
import com.zalrinex.setting.setting.vm.MessageSettingsModel;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class MessageSettingsAdapter extends BaseQuickAdapter<queryUserMsgPushFlagsBean, MessageSettingsAdapter.ViewHolder> {

    /**
     * Adapter-wide rather than per row: holds the value from the most recent toggle on any row,
     * and starts false.
     */
    public boolean isShowPhoneNum;
    /**
     * May be null; the click handler then updates the icons without reporting the change.
     */
    public MessageSettingsModel settingsModel;

    public MessageSettingsAdapter(@Nullable List<queryUserMsgPushFlagsBean> data, MessageSettingsModel settingsModel) {
        super(R.layout.item_setting_messagesettings_adapter, data);
        this.settingsModel = settingsModel;
    }

    @Override
    public void convert(ViewHolder helper, queryUserMsgPushFlagsBean item) {

        updateRowVisibility(helper, item);

        String messageType = getMsgTypeTitle(helper, item);
        helper.name.setText(TextUtils.isEmpty(messageType) ? "" : messageType);

        // Captured once per bind for the initial state; the click handler reads the current state
        // from the row's views.
        boolean isShow = item.isFlag();

        // 设置背景及显示状态
        if (isShow) {
            setPhoneShown(helper);
        } else {
            setPhoneHidden(helper);
        }

        // Setting the listener again on every bind keeps it tied to the item now shown, since
        // recycled holders are rebound to other items.
        helper.rel_is_show_phone_num.setOnClickListener(v -> {
            // Example: if img_is_show is visible the switch is on, so newState is false and the
            // row is switched off.
            boolean newState = helper.img_is_show.getVisibility() != View.VISIBLE;
            if (newState) {
                setPhoneShown(helper);
                isShowPhoneNum = true;
            } else {
                setPhoneHidden(helper);
                isShowPhoneNum = false;
            }
            if (settingsModel != null) {
                settingsModel.updatePushFlag(item.getMsgType(), isShowPhoneNum);
            }
        });
    }

    /**
     * Both branches set visibility, so a recycled holder that hid a type 1, 3 or 6 row is shown
     * again for other types; a null item leaves visibility as it was.
     */
    private void updateRowVisibility(ViewHolder helper, queryUserMsgPushFlagsBean item) {
        if (item != null) {
            boolean isShow = true;
            switch (item.getMsgType()) {
                case 1:
                case 3:
                case 6:
                    isShow = false;
                    break;
            }

            if (!isShow) {
                helper.relative_layout.setVisibility(View.GONE);
                helper.view.setVisibility(View.GONE);
            } else {
                helper.relative_layout.setVisibility(View.VISIBLE);
                helper.view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Types 1, 3 and 6 return fixed titles even though their rows are hidden; 2, 4 and 5 look up
     * localised strings by key, and any other type gives an empty title.
     */
    private String getMsgTypeTitle(ViewHolder helper, queryUserMsgPushFlagsBean item) {
        if (item == null) return "";

        switch (item.getMsgType()) {
            case 1: // 服务通知
                return "服务通知";
            case 3: // 账户通知
                return "账户通知";
            case 6: // 系统通知
                return "系统通知";
            case 2:
                return CommonUtil.INSTANCE.getStringOfCustom("order_order_logistics");
            case 5:
                return CommonUtil.INSTANCE.getStringOfCustom("userCenter_coupon_center");
            case 4:
                return CommonUtil.INSTANCE.getStringOfCustom("order_promotions");
            default:
                return "";
        }
    }

    /**
     * Both states swap the background and leave exactly one of the two icons visible, which is the
     * state the click handler reads back.
     */
    private void setPhoneShown(ViewHolder helper) {
        if (helper != null) {
            helper.rel_is_show_phone_num.setBackgroundResource(R.drawable.shape_is_show_phone_num_bg);
            helper.img_is_not_show.setVisibility(View.GONE);
            helper.img_is_show.setVisibility(View.VISIBLE);
        }
    }

    private void setPhoneHidden(ViewHolder helper) {
        if (helper != null) {
            helper.rel_is_show_phone_num.setBackgroundResource(R.drawable.shape_is_not_show_phone_num_bg);
            helper.img_is_not_show.setVisibility(View.VISIBLE);
            helper.img_is_show.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.rel_is_show_phone_num)
        public RelativeLayout rel_is_show_phone_num;
        @BindView(R2.id.img_is_not_show)
        public ImageView img_is_not_show;
        @BindView(R2.id.img_is_show)
        public ImageView img_is_show;
        @BindView(R2.id.name_tv)
        public TextView name;
        @BindView(R2.id.view)
        public View view;
        @BindView(R2.id.relative_layout)
        public RelativeLayout relative_layout;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class, so they
         * are set before convert uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
