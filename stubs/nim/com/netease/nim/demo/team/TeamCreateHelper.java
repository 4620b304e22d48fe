// Stand-in for the NIM demo's TeamCreateHelper: team creation needs the IM server.
package com.netease.nim.demo.team;

import android.app.Activity;

import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;

public class TeamCreateHelper {
    public static void createNormalTeam(Activity context, ArrayList<String> memberAccounts, boolean isNeedBack, RequestCallback<Void> callback) {
    }

    public static void createAdvancedTeam(Activity context, ArrayList<String> memberAccounts, String teamName) {
    }
}
