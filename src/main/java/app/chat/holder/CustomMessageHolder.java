/*
 * Gives a row with an empty content area: initViews() hides the content container and other chrome
 * once at creation, though the base bind() still sets time and status views per message,
 * bindContent() draws nothing and both avatars stay hidden.
 */
package app.chat.holder;

import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;

public class CustomMessageHolder extends BaseMessageHolder {

    @Override
    public void initViews() {
        timeLabel.setVisibility(View.GONE);
        alertIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        nicknameLabel.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_action_custom_layout;
    }

    @Override
    public void bindContent() {
    }

    @Override
    public boolean shouldShowAvatar() {
        return false;
    }
}
