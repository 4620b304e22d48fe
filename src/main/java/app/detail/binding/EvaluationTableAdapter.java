/*
 * Draws each evaluation filter tab from an EvaluationTypeBean: the selected flag chooses between
 * the selected background with orange text and the unselected background with black text, and the
 * label joins the tab name and its number.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;
import com.mm.detail.bean.EvaluationTypeBean;

import java.util.List;

public class EvaluationTableAdapter extends BaseQuickAdapter<EvaluationTypeBean, EvaluationTableAdapter.EvaluationTableViewHolder> {

    public EvaluationTableAdapter(@Nullable List<EvaluationTypeBean> data) {
        super(R.layout.detail_recycle_item_evaluation_table, data);

    }

    @Override
    public void convert(EvaluationTableViewHolder holder, EvaluationTypeBean bean) {
        // Both branches set background and colour, so a recycled view shows only the current
        // bean's state.
        if(bean.isSelected()){
            holder.getText().setBackgroundResource(R.drawable.detail_bg_evaluation_table_selected);
            holder.getText().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFFF7D00));
        }else{
            holder.getText().setBackgroundResource(R.drawable.detail_bg_evaluation_table_unselect);
            holder.getText().setTextColor(getContext().getResources().getColor(R.color.detail_color_FF000000));

        }
        // Two spaces separate name and number; a tab named Good with number 12 reads "Good  12".
        holder.getText().setText(bean.getTableName() + "  "+ bean.getTableNumber());
    }
    public class EvaluationTableViewHolder extends  BaseViewHolder{
        private TextView text;
        /**
         * Looks up the label once per view; getText returns this cached reference.
         */
        public EvaluationTableViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.txt_evaluation_table);
        }

        public TextView getText() {
            return text;
        }
    }
}
