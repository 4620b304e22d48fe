/*
 * Binds one message in a detail list: time, title, body text and an optional picture. A nonzero
 * jump type appends a coloured suffix string to the body. Types 4 and 5 with a non-empty picture
 * URL show the image, and all other rows hide it.
 */
package app.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.message.bean.MessageDetailListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MessageContentAdapter extends BaseQuickAdapter<MessageDetailListBean.ListBean, BaseViewHolder> {

    public MessageContentAdapter(@Nullable List<MessageDetailListBean.ListBean> data) {
        super(R.layout.item_message_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageDetailListBean.ListBean item) {
        helper
                .setText(R.id.stv_item_time, item.getFormatMsgSendTime() == null ? "" : item.getFormatMsgSendTime())
                .setText(R.id.tv_item_title, item.getSendRealTitle() == null ? "" : item.getSendRealTitle());

        TextView tvContent = helper.getView(R.id.tv_item_content);
        // A jump type of 0 gives plain body text. Any other value, such as 1, takes the span
        // branch.
        if (item.getJumpType() == 0) {
            tvContent.setText(item.getSendRealContent() == null ? "" : item.getSendRealContent());
        } else {
            // SpanUtils applies setForegroundColor to the most recently appended text, so only the
            // suffix is coloured. create() writes the result into tvContent.
            SpanUtils.with(tvContent)
                    .append(item.getSendRealContent() == null ? "" : item.getSendRealContent())
                    .append(CommonUtil.INSTANCE.getStringOfCustom("userCenter_click_to_view"))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color5190))
                    .create();
        }

        // Both conditions must hold. A type-4 message with a null or empty URL still hides the
        // image.
        if ((item.getMessageType() == 4 || item.getMessageType() == 5) && (!TextUtils.isEmpty(item.getMainPictureUrl()))) {
            helper.setVisible(R.id.iv_topic_img, true);
            // The placeholder and error image are the same banner, so a failed load looks the same
            // as one still loading.
            Glide.with(getContext()).load(item.getMainPictureUrl()).placeholder(R.mipmap.empty_banner).error(R.mipmap.empty_banner).into((ImageView) helper.getView(R.id.iv_topic_img));
        } else {
            // Gone removes the view from layout, so it leaves no empty space. This also resets a
            // recycled row that showed an image before.
            helper.setGone(R.id.iv_topic_img,true);
        }
    }
}
