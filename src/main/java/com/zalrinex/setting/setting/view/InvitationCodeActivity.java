/*
 * Shows a fixed title and the invitation code passed in the intent, read once in onCreate, with no
 * editing and no network request.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;

/**
 * The inviter's code the account was registered with (extra "invitationCode"), once it can no
 * longer be changed.
 */
@Route(path = "/SettingRoot/InvitationCodeActivity")
public class InvitationCodeActivity extends CommonBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00131"));
        // A missing extra shows an empty field instead of null.
        String code = getIntent().getStringExtra("invitationCode");
        ((TextView) findViewById(R.id.tv_invitation_code)).setText(code == null ? "" : code);
    }
}
