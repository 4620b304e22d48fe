// Stand-in for the NIM UI kit's MsgViewHolderText: a message as text (its content, or its type).
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView text;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void inflateContentView() {
        text = findViewById(android.R.id.text1);
    }

    @Override
    public void bindContentView() {
        String content = message.getContent();
        text.setText(content != null && !content.isEmpty() ? content : "[" + message.getMsgType() + "]");
    }
}
