/*
 * Shows list rows in the platform's one-line item layout.
 */
package setting.servicecenter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SimpleStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SimpleStringAdapter(@Nullable List<String> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override public void convert(@NonNull BaseViewHolder holder, String s) {
        // The label comes from the holder's adapter position, not from s, so a holder at position
        // 3 reads "item 3".
        holder.setText(android.R.id.text1, "item " + holder.getAdapterPosition());
    }
}
