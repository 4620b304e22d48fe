// Stand-in for the Qiyu SDK's ServiceMessageFragment, the chat of a customer-service session. No customer-service
// server is reached: opening it opens the session (SessionManager), the messages typed are sent into the session,
// which keeps them, and the list shows what the session holds.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceMessageFragment extends TFragment {
    private String title;
    private ConsultSource source;
    private ArrayAdapter<String> adapter;
    private final List<String> texts = new ArrayList<>();
    private final Runnable refresh = () -> {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showMessages);
        }
    };

    public void initArguments(String title, ConsultSource source, LinearLayout actionContainer) {
        this.title = title;
        this.source = source;
    }

    public String getShopId() {
        return source == null ? null : source.shopId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, texts);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                sendText(text);
                input.setText("");
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (title != null) {
            getActivity().setTitle(title);
        }
        SessionManager.getInstance().openSession(getShopId(), source);
        SessionManager.getInstance().addListener(refresh);
        showMessages();
    }

    public void sendText(String text) {
        IMMessage message = MessageBuilder.createTextMessage(getShopId() == null ? "-1" : getShopId(), SessionTypeEnum.Ysf, text);
        SessionManager.getInstance().addMessage(getShopId(), message);
    }

    private void showMessages() {
        if (adapter == null) {
            return;
        }
        texts.clear();
        for (IMMessage message : SessionManager.getInstance().getIMMessages(getShopId())) {
            texts.add(message.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        SessionManager.getInstance().removeListener(refresh);
        super.onDestroy();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
