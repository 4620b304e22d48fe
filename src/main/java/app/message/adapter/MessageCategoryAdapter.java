/*
 * Fills a message-category row with its title, latest content and formatted send time, using an
 * empty string for any null. It then picks the row icon from the numeric message type.
 */
package app.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.usercenter.R;
import com.mm.usercenter.message.bean.MessageCategoryBean;

import java.util.List;

public class MessageCategoryAdapter extends BaseQuickAdapter<MessageCategoryBean, BaseViewHolder> {

    public MessageCategoryAdapter(@Nullable List<MessageCategoryBean> data) {
        super(R.layout.item_message_cat, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageCategoryBean item) {
        // 加载数据
        helper
                .setText(R.id.tv_item_title, item.getMessageTypeName() == null ? "" : item.getMessageTypeName())
                .setText(R.id.tv_item_content, item.getSendRealContent() == null ? "" : item.getSendRealContent())
                .setText(R.id.tv_item_time, item.getFormatMsgSendTime() == null ? "" : item.getFormatMsgSendTime());

        // 按照类型加载头像
        switch (item.getMessageType()) {
            // Types 1 to 6 and 100 each map to one icon. Any other value sets no icon, so a
            // recycled row keeps the icon of the row it showed before.
            case 1: // 客服通知
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.user_message_service);
                break;
            case 2: // 订单通知
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.user_message_order);
                break;
            case 3: // 账户变动通知
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.user_message_account);
                break;
            case 4: // 活动优惠通知
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.user_message_promos);
                break;
            case 5:
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.icon_getcoupon_usercenter);
                break;
            case 6:
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.icon_system_usercenter);
                break;
            // Value 100 is matched exactly and does not continue the 1 to 6 run. For example, 7 or
            // 99 falls through and leaves the icon unchanged.
            case 100:
                helper.setImageResource(R.id.iv_item_pic, R.mipmap.user_message_custom);
                break;
        }
    }
}
