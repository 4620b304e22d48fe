/*
 * Shows regions grouped by first letter, with a letter header above the first row of each group,
 * and lets the user pick one region. A section number is the character code of a model's first
 * letter, and comparing getSectionForPosition with getPositionForSection decides which rows get a
 * header. A click marks the tapped region checked and every other one unchecked in the shared
 * list, then redraws the list. It then posts the chosen region, tagged with this adapter's level,
 * on the "AddressListActivity" event channel.
 */
package app.buycar.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.bean.RegionSortModel;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;

import java.util.List;

public class RegionIndexAdapter extends RecyclerView.Adapter<RegionIndexAdapter.RegionViewHolder> implements SectionIndexer {
    public Context context;
    /**
     * The level is copied into every selection event, so listeners can tell which adapter's level
     * a pick came from.
     */
    public int level;
    /**
     * Rows are read from this list directly, and clicks change the checked flags of its items in
     * place.
     */
    public List<RegionSortModel> regions;

    public RegionIndexAdapter(Context context, int level, List<RegionSortModel> regions) {
        this.context = context;
        this.level = level;
        this.regions = regions;
    }

    @Override // android.widget.SectionIndexer
    public Object[] getSections() {
        // No section labels are offered; only the two position methods below are implemented.
        return new Object[0];
    }

    @Override // android.widget.SectionIndexer
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose upper-cased first letter equals the
        // section code, or -1 if none matches. For example, letters A, A, B with section 66 ('B')
        // give 2.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = this.regions.get(i).getFistLetter();
            // Each model needs a non-empty first-letter string, otherwise charAt(0) throws.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override // android.widget.SectionIndexer
    public int getSectionForPosition(int position) {
        // Returns the first character as its char code, e.g. "B" gives 66.
        return this.regions.get(position).getFistLetter().charAt(0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<RegionSortModel> list = this.regions;
        // A null list counts as empty, so the recycler shows no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(this.context, R.layout.item_buycar_region_library, null);
        return new RegionViewHolder(view);
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionLetterView;
        public TextView regionNameView;
        public ImageView checkIconView;
        public RelativeLayout itemLayoutView;

        public RegionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.sectionLetterView = (TextView) itemView.findViewById(R.id.tv_fistletters);
            this.regionNameView = (TextView) itemView.findViewById(R.id.txt_region);
            this.checkIconView = (ImageView) itemView.findViewById(R.id.img_ship_to_selected);
            this.itemLayoutView = (RelativeLayout) itemView.findViewById(R.id.item_region_layout);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RegionViewHolder holder, final int position) {
        final RegionSortModel sortModel = this.regions.get(position);
        if (sortModel != null) {
            // With letters A, A, B, position 1 has section 65, whose first index is 0, so its
            // header is hidden. Position 2 has section 66, whose first index is 2, so it shows
            // "B".
            int section = getSectionForPosition(position);
            // only the first item of each letter group shows the letter header
            if (position == getPositionForSection(section)) {
                holder.sectionLetterView.setVisibility(View.VISIBLE);
                holder.sectionLetterView.setText(sortModel.getFistLetter());
            } else {
                holder.sectionLetterView.setVisibility(View.GONE);
            }
            // A model without info leaves the name text unchanged and hides the check icon.
            if (sortModel.getInfo() != null) {
                holder.regionNameView.setText(sortModel.getInfo().getRegionName());
            }
            if (sortModel.getInfo() != null && sortModel.getInfo().isRegionChecked()) {
                holder.checkIconView.setVisibility(View.VISIBLE);
            } else {
                holder.checkIconView.setVisibility(View.GONE);
            }
        }
        // The listener captures this bind's position and model, and each new bind replaces it with
        // a fresh listener.
        holder.itemLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (sortModel != null && sortModel.getInfo() != null) {
                    // Unchecking every other item keeps at most one region checked at a time.
                    for (int i = 0; i < RegionIndexAdapter.this.regions.size(); i++) {
                        if (i == position) {
                            sortModel.getInfo().setRegionChecked(true);
                        } else {
                            RegionIndexAdapter.this.regions.get(i).getInfo().setRegionChecked(false);
                        }
                    }
                    // A full refresh is used because the previously checked row may be anywhere in
                    // the list.
                    RegionIndexAdapter.this.notifyDataSetChanged();
                    // The event is named "AddressCountryLibSelected" and carries the level and the
                    // picked info object itself.
                    AddressMessageEvent addressLibEvent = new AddressMessageEvent("AddressCountryLibSelected");
                    addressLibEvent.setLevel(RegionIndexAdapter.this.level);
                    addressLibEvent.setAddrLibInfo(sortModel.getInfo());
                    LiveEventBus.get("AddressListActivity").post(addressLibEvent);
                }
            }
        });
    }
}
