// Stand-in for the NIM UI kit's SessionCustomization: the extra actions of a chat screen.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class SessionCustomization {
    public ArrayList<BaseAction> actions;
}
