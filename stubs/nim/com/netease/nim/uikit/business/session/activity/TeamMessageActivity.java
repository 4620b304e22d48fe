// Stand-in for the NIM UI kit's team chat screen.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamMessageActivity extends P2PMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
