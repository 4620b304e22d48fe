// Stand-in for the NIM UI kit's AbsContactItem.
package com.netease.nim.uikit.business.contact.core.item;

public abstract class AbsContactItem {
    public abstract int getItemType();
}
