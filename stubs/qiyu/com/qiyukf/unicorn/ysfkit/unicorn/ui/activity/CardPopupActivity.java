// Stand-in for the Qiyu SDK's CardPopupActivity: the robot's card shown full screen. It asks the session for the
// card (the request is kept in the session); with no robot server nothing answers, so it stays empty.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

public class CardPopupActivity extends Activity {

    public static void start(Context context, String sessionId, String key, String value) {
        context.startActivity(new Intent(context, CardPopupActivity.class)
                .putExtra("session_id", sessionId).putExtra("key", key).putExtra("value", value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardRequest request = new CardRequest();
        request.setRequestKey(getIntent().getStringExtra("key"));
        request.setRequestValue(getIntent().getStringExtra("value"));
        request.setType("card_layout");
        SessionManager.getInstance().addMessage(getIntent().getStringExtra("session_id"), request);
    }
}
