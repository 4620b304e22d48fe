/*
 * Collects the text of a team message that asks for read receipts, using a code-built screen with
 * one input field and a send button. startActivity launches it with startActivityForResult. The
 * caller's onActivityResult receives the text under EXTRA_CONTENT with RESULT_OK, or gets no data
 * if the user leaves with back.
 */
package com.netease.nim.demo.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.common.utils.CommonUtil;

/**
 * Writes the text of a team message that asks for read receipts; returns it as "extra_content".
 */
public class SendAckMsgActivity extends AppCompatActivity {
    public static final String EXTRA_CONTENT = "extra_content";

    public EditText input;

    /**
     * requestCode is handed through unchanged, so the caller must match the same value in
     * onActivityResult.
     */
    public static void startActivity(Activity activity, String account, int requestCode) {
        Intent intent = new Intent(activity, SendAckMsgActivity.class);
        intent.putExtra("account", account);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        root.addView(input);
        Button send = new Button(this);
        send.setText(CommonUtil.INSTANCE.getStringOfIM("im_00155"));
        send.setOnClickListener(v -> {
            // Surrounding whitespace is trimmed. For example, "  hi " is returned as "hi".
            String content = input.getText().toString().trim();
            // Empty or whitespace-only input is ignored and the screen stays open, so an empty
            // message is never returned.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The result is set before finish so the caller receives it. Leaving with back sets no
            // result, which the caller sees as cancelled.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CONTENT, content));
            finish();
        });
        root.addView(send);
        setContentView(root);
    }
}
