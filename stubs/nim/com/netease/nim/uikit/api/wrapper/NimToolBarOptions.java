// Stand-in for the NIM UI kit's NimToolBarOptions.
package com.netease.nim.uikit.api.wrapper;

public class NimToolBarOptions {
    public String titleString;
    public boolean isNeedNavigate = true;
}
