/*
 * Binds each LanguageItem into the fixed language_item_layout, showing its name and a tick only
 * when its code equals selectedCode, ignoring case.
 */
package app.setting.module.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.LanguageItem;

import java.util.List;

/**
 * Rows of a language list, the language whose code is selectedCode ticked.
 */
public class LanguageAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {
    /**
     * Public and read on every bind, so a new value reaches only rows bound afterwards; a null
     * value ticks no row.
     */
    public String selectedCode;

    public LanguageAdapter(@Nullable List<LanguageItem> data, String selectedCode) {
        super(R.layout.language_item_layout, data);
        this.selectedCode = selectedCode;
    }

    @Override
    public void convert(BaseViewHolder helper, LanguageItem item) {
        helper.setText(R.id.language_name, item.getLangName() == null ? "" : item.getLangName());
        // Example: item code "en-US" with selectedCode "EN-us" shows the tick, and a null item
        // code always hides it.
        helper.setGone(R.id.language_selected, item.getLangCode() == null || !item.getLangCode().equalsIgnoreCase(selectedCode));
    }
}
