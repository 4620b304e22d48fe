/*
 * Binds address-library entries into rows of a quick adapter. Each row shows one name in a single
 * text view, and the display mode chooses which name that is.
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

public class AddressLibraryAdapter extends BaseQuickAdapter<AddressLibraryInfo, BaseViewHolder> {
    public Context context;
    public int displayMode;

    public int getDisplayMode() {
        return this.displayMode;
    }

    /**
     * The new mode only takes effect when rows are next bound, because this setter does not
     * refresh the list.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public AddressLibraryAdapter(Context context, @Nullable List<AddressLibraryInfo> data) {
        super(R.layout.item_buycar_address_library_adapter, data);
        this.context = context;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder helper, AddressLibraryInfo item) {
        // Modes 1 and 2 both show the English country name. Any other mode, including the default
        // 0, leaves the text empty.
        String addressName = "";
        int i = this.displayMode;
        if (i == 1) {
            addressName = item.getCountryNameEn();
        } else if (i == 2) {
            addressName = item.getCountryNameEn();
        }
        helper.setText(R.id.address_name_tv, addressName);
    }
}
