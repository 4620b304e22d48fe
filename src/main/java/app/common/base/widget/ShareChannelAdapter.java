/*
 * Shows one share channel per row, binding its icon and label into common_share_channel_item.
 */
package app.common.base.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.R;

import java.util.List;

/**
 * 分享面板渠道列表：每项一个图标加名称
 */
public class ShareChannelAdapter extends BaseQuickAdapter<ShareChannelItem, BaseViewHolder> {

    public ShareChannelAdapter(List<ShareChannelItem> data) {
        super(R.layout.common_share_channel_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareChannelItem item) {
        // iconRes must be a drawable resource id.
        holder.setImageResource(R.id.iv_share_channel, item.iconRes);
        holder.setText(R.id.tv_share_channel, item.label);
    }
}
