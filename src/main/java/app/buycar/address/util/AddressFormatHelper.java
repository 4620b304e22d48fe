/*
 * Joins the non-empty parts of an address with ", " into the two lines of its card.
 */
package app.buycar.address.util;

import android.text.TextUtils;

import com.zalrinex.buycar.api.commondata.AddressBean;

/**
 * The two display lines of an address card: street, city, province and postcode; then the nation.
 */
public class AddressFormatHelper {

    public static String formatFirstLine(AddressBean address) {
        return join(address.getAddressDetail(), address.getCityName(), address.getProviceName(), address.getPostalCode());
    }

    public static String formatSecondLine(AddressBean address) {
        return join(address.getNationName());
    }

    private static String join(String... parts) {
        StringBuilder line = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // Null or empty parts are skipped, and the separator goes only before a part that
                // is not the first. Example: detail "1 Main St", empty city, province "X",
                // postcode "100" gives "1 Main St, X, 100".
                line.append(line.length() > 0 ? ", " : "").append(part);
            }
        }
        return line.toString();
    }
}
