/*
 * Builds a user's profile screen entirely in code as a vertical column: avatar, display name, raw
 * account and a chat button. onCreate reads the account from the EXTRA_ACCOUNT intent extra and
 * keeps it in a field. Every view and the button's click handler work from that one account.
 */
package com.netease.nim.demo.contact.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.utils.CommonUtil;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * A user's profile ("account"): head, name and account, and a button that opens the chat with them.
 */
@Route(path = "/ImRoot/UserProfileActivity")
public class UserProfileActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";

    public String account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view is built, because the avatar, both text lines and the click handler
        // all depend on it.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HeadImageView head = new HeadImageView(this);
        head.loadBuddyAvatar(account);
        // LayoutParams takes raw pixels, not dp, so the avatar is 160 by 160 pixels on every
        // screen density.
        root.addView(head, new LinearLayout.LayoutParams(160, 160));
        TextView name = new TextView(this);
        name.setText(UserInfoHelper.getUserName(account));
        root.addView(name);
        TextView id = new TextView(this);
        id.setText(account);
        root.addView(id);
        Button chat = new Button(this);
        // The label is looked up by the key "im_00330" through CommonUtil, not from Android string
        // resources.
        chat.setText(CommonUtil.INSTANCE.getStringOfIM("im_00330"));
        // The lambda reads the account field at click time and opens a one-to-one session with
        // that account.
        chat.setOnClickListener(v -> SessionHelper.startP2PSession(this, account));
        root.addView(chat);
        setContentView(root);
    }
}
