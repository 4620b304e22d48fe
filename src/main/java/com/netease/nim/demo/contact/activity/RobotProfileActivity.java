/*
 * Shows a chat robot's display name and account as plain text in one TextView built in code, with
 * the account taken from the launching intent's "account" extra.
 */
package com.netease.nim.demo.contact.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

/**
 * A chat robot's profile ("account"): its name and account.
 */
@Route(path = "/ImRoot/RobotProfileActivity")
public class RobotProfileActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra("account");
        TextView text = new TextView(this);
        // The name is looked up through UserInfoHelper and the raw account follows on a second
        // line.
        text.setText(UserInfoHelper.getUserName(account) + "\n" + account);
        setContentView(text);
    }
}
