// Stand-in for the Qiyu SDK's ServiceMessageFragment, the chat of a customer-service session. No customer-service
// server is reached: opening it opens the session (SessionManager), and it puts the kit's own parts together: the
// message list (MessageListAdapter, rows drawn by the holders of MessageHolderRegistry) shows what the session holds,
// the input panel (InputPanelController, with a picture action) sends text and pictures into it, and the evaluation
// entry (EvaluationMenu) goes into the action container the activity hands over.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.titlebar.TitleBarItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.holder.MessageHolderRegistry;
import app.common.adapter.AdapterEventListener;
import app.common.adapter.BaseViewHolder;
import app.core.message.MessageSender;
import app.input.panel.InputPanelController;
import app.message.list.MessageListAdapter;
import ysf.evaluation.panel.EvaluationMenu;

public class ServiceMessageFragment extends TFragment {
    private static final int PICK_PICTURE = 1;

    private String title;
    private ConsultSource source;
    private LinearLayout actionContainer;
    private final List<IMMessage> messages = new ArrayList<>();
    private MessageListAdapter adapter;
    public InputPanelController inputPanel;
    private EvaluationMenu evaluationMenu;
    private final Runnable refresh = () -> {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showMessages);
        }
    };

    public void initArguments(String title, ConsultSource source, LinearLayout actionContainer) {
        this.title = title;
        this.source = source;
        this.actionContainer = actionContainer;
    }

    public String getShopId() {
        return source == null ? null : source.shopId;
    }

    private String sessionId() {
        return getShopId() == null ? "-1" : getShopId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysf_message_fragment, container, false);
        adapter = new MessageListAdapter(getContext(), messages, new AdapterEventListener() {
            @Override
            public int getViewTypeCount() {
                return MessageHolderRegistry.getTypeCount();
            }

            @Override
            public Class<? extends BaseViewHolder> viewHolderAtPosition(int position) {
                return MessageHolderRegistry.getHolderClass(messages.get(position));
            }

            @Override
            public boolean enabled(int position) {
                return true;
            }
        });
        ((ListView) view.findViewById(R.id.message_list_view)).setAdapter(adapter);

        List<BaseAction> actions = Collections.singletonList(new BaseAction(R.drawable.ysf_action_picture, R.string.ysf_action_picture) {
            @Override
            public void onClick() {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE);
            }
        });
        inputPanel = new InputPanelController(this, view.findViewById(R.id.ysf_message_input_panel), null, actions, Color.WHITE);
        inputPanel.setListener(visible -> { });
        view.findViewById(R.id.buttonActions).setOnClickListener(v -> inputPanel.toggleActions());
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> {
            String text = inputPanel.editText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                send(MessageBuilder.createTextMessage(sessionId(), SessionTypeEnum.Ysf, text));
                inputPanel.editText.setText("");
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (title != null) {
            getActivity().setTitle(title);
        }
        SessionManager.getInstance().openSession(getShopId(), source);
        SessionManager.getInstance().addListener(refresh);

        TitleBarItem evaluate = new TitleBarItem(TitleBarItem.ButtonType.EVALUATE);
        evaluate.resolveIcons();
        ImageView icon = new ImageView(getContext());
        icon.setId(R.id.ysf_action_menu_icon);
        icon.setImageResource(evaluate.getDarkIconRes());
        FrameLayout entry = new FrameLayout(getContext());
        entry.addView(icon);
        actionContainer.addView(entry);
        evaluationMenu = new EvaluationMenu(this, getShopId());
        evaluationMenu.addMenuItem(entry, null);
        entry.setOnClickListener(v -> evaluationMenu.evaluate());
        evaluationMenu.setActive(true);
        showMessages();
    }

    private void showMessages() {
        messages.clear();
        messages.addAll(SessionManager.getInstance().getIMMessages(getShopId()));
        adapter.addMessages(messages, true, false);
        adapter.notifyDataSetChanged();
        evaluationMenu.updateState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = new File(getContext().getCacheDir(), "picture_" + System.currentTimeMillis());
        try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            return;
        }
        send(MessageBuilder.createImageMessage(sessionId(), SessionTypeEnum.Ysf, file, file.getName()));
    }

    /** The user's own message, outgoing whether or not IM is logged in. */
    private static void send(IMMessage message) {
        message.setDirect(MsgDirectionEnum.Out);
        MessageSender.send(message);
    }

    @Override
    public void onDestroy() {
        SessionManager.getInstance().removeListener(refresh);
        super.onDestroy();
    }

    public boolean onBackPressed() {
        return false;
    }
}
