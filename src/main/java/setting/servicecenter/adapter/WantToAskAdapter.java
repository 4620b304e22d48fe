/*
 * Lists suggested questions by their knowledge name and hides the divider under the last row.
 */
package setting.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.YouWantAskBean;

import java.util.List;

/**
 * 您想要问条目字段适配器
 */
public class WantToAskAdapter extends BaseQuickAdapter<YouWantAskBean,BaseViewHolder> {

    public Context mContext;
    public WantToAskAdapter(@Nullable List<YouWantAskBean> data, Context userContext) {
        super(R.layout.item_setting_want_to_ask_adapter, data);

        this.mContext = userContext;
    }

    @Override
    public void convert(BaseViewHolder helper, YouWantAskBean item) {
        String text = item.getKnowledgeName();

        // A missing name still writes an empty string, so a recycled row does not show stale text.
        if (!TextUtils.isEmpty(text)) {

            helper.setText(R.id.want_to_ask_name, text);
        } else {

            helper.setText(R.id.want_to_ask_name,"");
        }

        // A row whose layout position equals the data size minus one hides the view with id view.
        // Other rows leave that view's visibility as it was.
        if (helper.getLayoutPosition() == getData().size() - 1) {

            helper.setGone(R.id.view, true);
        }
    }
}
