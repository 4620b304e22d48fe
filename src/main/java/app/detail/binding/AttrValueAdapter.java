/*
 * Binds each attribute value to one text button in a grid: the value name becomes the label and
 * the table type string picks the style. Type "1" gets the selected shape with orange text, "0"
 * the normal shape with black text, and "2" the unselect shape with grey struck-through text. Any
 * other type changes no style, so the view keeps whatever look it last had.
 */
package app.detail.binding;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsBaseInfo;

import java.util.List;

public class AttrValueAdapter extends BaseQuickAdapter<GoodsBaseInfo.AttributeListBean.AttrValueListBean, AttrValueAdapter.AttrValueViewHolder> {

    public AttrValueAdapter(@Nullable  List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> data) {
        super(R.layout.detail_recycle_item_button_grid_string,data);

    }

    @Override
    public void convert(AttrValueViewHolder holder, GoodsBaseInfo.AttributeListBean.AttrValueListBean bean) {
        String username = bean.getValueName();
        // A null or empty name writes an empty label, so a recycled view never shows the previous
        // item's name.
        if(!TextUtils.isEmpty(username)){
            holder.text.setText(username);
        }else{
            holder.text.setText("");
        }
        String type = bean.getTableType();
        if("1".equals(type)){
            // Flags are reset to anti-aliasing only so a struck-through style from a recycled "2" item
            // does not carry over.
            holder.text.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.text.setBackgroundResource(R.drawable.detail_goods_sku_check_selected_shape);
            holder.text.setTextColor(getContext().getResources().getColor(R.color.detail_color_FFFF7D00));
        }else if("0".equals(type)){
            holder.text.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.text.setBackgroundResource(R.drawable.detail_goods_sku_check_select_shape);
            holder.text.setTextColor(getContext().getResources().getColor(R.color.detail_color_FF000000));

        }else if("2".equals(type)){
            // Both flags are passed together because setFlags replaces the whole flag set; passing
            // only the strike flag would drop anti-aliasing.
            holder.text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            holder.text.setBackgroundResource(R.drawable.detail_goods_sku_check_unselect_shape);
            holder.text.setTextColor(getContext().getResources().getColor(R.color.detail_color_FFCCCCCC));
        }
    }
    /**
     * Holds the single label view, looked up once when the holder is created and reused on every
     * later bind.
     */
    public class AttrValueViewHolder extends BaseViewHolder {
        public TextView text;

        public AttrValueViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.adapter_filter_attribute_values_check);
        }
    }
}
