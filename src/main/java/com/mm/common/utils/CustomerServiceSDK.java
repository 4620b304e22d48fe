/*
 * Singleton enum that opens the chat window activity, passing chat settings as intent extras.
 */
package com.mm.common.utils;

import android.content.Context;
import android.content.Intent;

import com.livechatinc.inappchat.ChatWindowActivity;

import chat.window.config.ChatWindowSettings;

public enum CustomerServiceSDK {
    INSTANCE;

    public void customerServiceSDK(Context context){
        Intent intent = new Intent(context, ChatWindowActivity.class);

        // Settings come from fixed literal values and reach the activity only as Bundle extras
        // from toBundle.
        ChatWindowSettings modelBuilder = new ChatWindowSettings("YOUR_LICENCE_NUMBER", "","", null, null);
        intent.putExtras(modelBuilder.toBundle());
        context.startActivity(intent);
    }
}
