/*
 * Fallback holder for unrecognized messages that shows the unknown-message layout and binds no
 * data.
 */
package app.chat.holder;

import com.qiyukf.unicorn.ysfkit.R;

public class UnknownMessageHolder extends BaseMessageHolder{
    @Override
    public void initViews() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_unknown;
    }

    @Override
    public void bindContent() {
    }
}
