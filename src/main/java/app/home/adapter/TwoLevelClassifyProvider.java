/*
 * Draws a group category header with its name, a divider and an expand arrow, and toggles the
 * group open or closed on click. The header state is read from the adapter's data at the holder's
 * adapter position.
 */
package app.home.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.ClassifyBean;

import org.jetbrains.annotations.NotNull;

public class TwoLevelClassifyProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must stay equal to ClassifyMultiAdapter.TYPE_ONE so group nodes are routed here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_two_classify;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ClassifyBean item = (ClassifyBean) data;
        helper.setText(R.id.tv_two_classify, item.getCategoryName());
        // The node is looked up in the adapter's data by adapter position rather than taken from
        // the data parameter. It is also captured for the click handler below.
        BaseNode itemData = getAdapter().getData().get(helper.getAdapterPosition());
        if (itemData instanceof ClassifyBean) {
            ClassifyBean list = (ClassifyBean) itemData;
            // A number of 0 hides the divider, and 0 or 1 also hides the arrow, so only groups
            // with a number of 2 or more show it.
            if (list.getNumber() == 0) {
                helper.setGone(R.id.view_line, true);
            } else {
                helper.setGone(R.id.view_line, false);
            }
            if (list.getNumber() == 0 || list.getNumber() == 1) {
                helper.setGone(R.id.iv_arrow, true);
            } else {
                helper.setGone(R.id.iv_arrow, false);
            }
            // The arrow image follows the node's expanded flag: up when expanded, down otherwise.
            if (list.isExpanded()) {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.icon_classify_up_arrow);
            } else {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.icon_classify_down_arrow);
            }
        }
        helper.itemView.setOnClickListener(view -> {
            if (itemData instanceof ClassifyBean) {
                ClassifyBean list = (ClassifyBean) itemData;
                // Clicks on groups with number 0 or 1 do nothing, matching the hidden arrow. For
                // other groups the position is read again at click time.
                if (list.getNumber() != 0 && list.getNumber() != 1) {
                    getAdapter().expandOrCollapse(helper.getAdapterPosition());
                }
            }
        });
    }
}
