/*
 * Shows first-level categories as a selectable column. Each row gets a name and logo, and the row
 * whose adapter position equals selectedPosition is styled as selected. setSelectedPosition stores
 * the new index and redraws all rows, which clears the old selection and marks the new one.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.ClassifyBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoaderProxy;

import java.util.List;

public class OneLevelClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is styled as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public OneLevelClassifyAdapter(@Nullable List<ClassifyBean> data) {
        super(R.layout.item_one_classify, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifyBean item) {
        final TextView titleView = helper.getView(R.id.tv_one_classify_name);
        // 分类名称
        helper.setText(R.id.tv_one_classify_name, item.getCategoryName());
        // 分类图标
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), item.getCategoryLogo(),
                R.mipmap.empty_goods, R.mipmap.empty_goods, helper.getView(R.id.iv_one_classify_img), null);
        // 选中效果
        if (selectedPosition == helper.getAdapterPosition()) {
            // A selected row gets black text, a visible selection mark, a white background and
            // fake-bold text.
            helper.setTextColor(R.id.tv_one_classify_name, ContextCompat.getColor(getContext(), R
                    .color.colorBlack))
                    .setGone(R.id.iv_selected, false)
                    .setBackgroundColor(R.id.ll_select_cate, ContextCompat.getColor(getContext(), R
                            .color.common_colorWhite));
            // Bold is set on the paint directly, so both branches must set it to stop a reused
            // holder keeping the other state.
            titleView.getPaint().setFakeBoldText(true);
        } else {
            helper.setTextColor(R.id.tv_one_classify_name, ContextCompat.getColor(getContext(), R
                    .color.color_black33))
                    .setGone(R.id.iv_selected, true)
                    .setBackgroundColor(R.id.ll_select_cate, ContextCompat.getColor(getContext(), R
                            .color.color_FFF4F4F4));
            titleView.getPaint().setFakeBoldText(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new selected rows need rebinding.
        notifyDataSetChanged();
    }
}
