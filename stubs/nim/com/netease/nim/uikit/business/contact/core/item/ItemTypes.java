// Stand-in for the NIM UI kit's ItemTypes.
package com.netease.nim.uikit.business.contact.core.item;

public interface ItemTypes {
    int FRIEND = 1;
    int TEAM = 2;
}
