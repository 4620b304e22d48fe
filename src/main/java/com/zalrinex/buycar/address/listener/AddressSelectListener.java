package com.zalrinex.buycar.address.listener;

import com.zalrinex.buycar.address.bean.AddressLibraryInfo;

/**
 * The picks of AddressLibraryDialog: country, region, city and sub-region (null for the levels not reached).
 */
public interface AddressSelectListener {
    /**
     * Levels the user did not reach arrive as null. AddressAddActivity reads country without a
     * null check.
     */
    void onAddressSelected(AddressLibraryInfo country, AddressLibraryInfo region, AddressLibraryInfo city, AddressLibraryInfo subRegion);
}
