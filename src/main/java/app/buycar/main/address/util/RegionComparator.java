/*
 * Sorts regions so that "#" entries come after all letters. Within the same letter, names are
 * compared ignoring case.
 */
package app.buycar.main.address.util;

import com.zalrinex.buycar.address.bean.RegionSortModel;

import java.util.Comparator;

/**
 * Orders regions by index letter, "#" last, then by name.
 */
public class RegionComparator implements Comparator<RegionSortModel> {

    @Override
    public int compare(RegionSortModel o1, RegionSortModel o2) {
        boolean other1 = "#".equals(o1.getFistLetter());
        boolean other2 = "#".equals(o2.getFistLetter());
        if (other1 != other2) {
            // Only one of the two is "#". Example: "#" against "B" returns 1, so "#" goes after.
            return other1 ? 1 : -1;
        }
        int byLetter = o1.getFistLetter().compareTo(o2.getFistLetter());
        // Example: "beijing" and "Baoding" share "B", so compareToIgnoreCase puts Baoding first.
        return byLetter != 0 ? byLetter : o1.getInfo().getRegionName().compareToIgnoreCase(o2.getInfo().getRegionName());
    }
}
