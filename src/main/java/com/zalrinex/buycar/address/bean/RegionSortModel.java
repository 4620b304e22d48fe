/*
 * Pairs an AddressLibraryInfo with a fistLetter string so each entry carries its own grouping key.
 */
package com.zalrinex.buycar.address.bean;

import java.io.Serializable;

public class RegionSortModel implements Serializable {
	public String fistLetter;
	public AddressLibraryInfo info;

    public String getFistLetter() {
        return fistLetter;
    }

    public void setFistLetter(String fistLetter) {
        this.fistLetter = fistLetter;
    }

    public AddressLibraryInfo getInfo() {
        return info;
    }

    /**
     * Stores the caller's object by reference.
     */
    public void setInfo(AddressLibraryInfo info) {
        this.info = info;
    }
}
