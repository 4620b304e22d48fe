/*
 * Binds country entries into selectable rows. Each row shows a country name picked by the display
 * mode, plus a check icon that is visible only when that entry is flagged as checked.
 */
package app.buycar.address.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.bean.AddressLibraryInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CountryLibraryAdapter extends BaseQuickAdapter<AddressLibraryInfo, BaseViewHolder> {
    public Context context;
    public int displayMode;

    public int getDisplayMode() {
        return this.displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public CountryLibraryAdapter(Context context, @Nullable List<AddressLibraryInfo> data) {
        super(R.layout.item_buycar_country_library, data);
        this.context = context;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder helper, AddressLibraryInfo item) {
        // Modes 1 and 2 both give the English name. Any other mode, including the default 0,
        // leaves the label empty.
        String countryName = "";
        int i = this.displayMode;
        if (i == 1) {
            countryName = item.getCountryNameEn();
        } else if (i == 2) {
            countryName = item.getCountryNameEn();
        }
        helper.setText(R.id.txt_country, countryName);
        // Both branches set the icon's visibility, because a recycled row may still carry the icon
        // state of an earlier item.
        if (item.isCountryChecked()) {
            helper.setGone(R.id.img_ship_to_selected, false);
        } else {
            helper.setGone(R.id.img_ship_to_selected, true);
        }
    }
}
