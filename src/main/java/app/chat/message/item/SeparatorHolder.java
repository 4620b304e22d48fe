/*
 * Draws a centered separator line with no avatar. The text comes from a SeparatorAttachment.
 */
package app.chat.message.item;

import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.request.SeparatorAttachment;

import app.chat.holder.BaseMessageHolder;

public class SeparatorHolder extends BaseMessageHolder {

    public TextView separatorText;

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_separator;
    }

    @Override
    public void initViews() {
        separatorText = (TextView) findViewById(R.id.ysf_message_item_separator_text);
    }

    @Override
    public void bindContent() {
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type leaves the text view untouched rather than failing the cast.
        if (attachment instanceof SeparatorAttachment) {
            separatorText.setText(((SeparatorAttachment) attachment).getText());
        }
    }

    @Override
    public boolean isCentered() {
        return true;
    }

    @Override
    public boolean shouldShowAvatar() {
        return false;
    }
}
