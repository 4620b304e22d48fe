/*
 * Provides the shared base for evaluation-event message rows. It binds the title, action button,
 * divider and button container from the ysf_msg_holder_event_base layout, and gives the title its
 * touch listener. It paints the content bubble with a left or right background depending on
 * whether the message is inbound. Either background can be replaced through the UI customization.
 */
package app.chat.message.item;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;

import app.chat.holder.BaseMessageHolder;
import app.chat.helper.EventTouchHelper;

public abstract class EvaluationBaseHolder extends BaseMessageHolder {

    public TextView titleView;
    public Button actionButton;
    public LinearLayout dividerLayout;
    public LinearLayout buttonParent;

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.ysf_tv_msg_event_base_title);
        actionButton = (Button) findViewById(R.id.ysf_btn_msg_event_base);
        buttonParent = (LinearLayout) findViewById(R.id.ysf_ll_msg_event_base_btn_parent);
        dividerLayout = (LinearLayout) findViewById(R.id.ysf_divider_evaluation_event_line);

        // The title uses the listener returned by EventTouchHelper.getInstance(), so every holder
        // of this kind is given that same object.
        titleView.setOnTouchListener(EventTouchHelper.getInstance());
    }


    @Override
    public int getLeftBackgroundRes() {
        // Both background getters only pass through to the parent; bindContent picks the bubble
        // background itself.
        return super.getLeftBackgroundRes();
    }

    @Override
    public int getRightBackgroundRes() {
        return super.getRightBackgroundRes();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_msg_holder_event_base;
    }

    @Override
    public void bindContent() {
        // Inbound messages get the left-side background, outbound ones the right-side background.
        contentLayout.setBackgroundResource(isInbound() ? getBackgroundRes() : getOutboundBackgroundRes());
    }

    public int getBackgroundRes() {
        int backgroundRes = R.drawable.ysf_msg_back_left_selector;
        UICustomization customization = uiCustomization();
        // Only a resource id greater than zero overrides the default; a null customization or a
        // zero value keeps the built-in selector.
        if (customization != null && customization.msgItemBackgroundLeft > 0) {
            backgroundRes = customization.msgItemBackgroundLeft;
        }
        return backgroundRes;
    }

    public int getOutboundBackgroundRes() {
        int backgroundRes = R.drawable.ysf_msg_blue_back_rigth_selector;
        UICustomization customization = uiCustomization();
        if (customization != null && customization.msgItemBackgroundRight > 0) {
            backgroundRes = customization.msgItemBackgroundRight;
        }
        return backgroundRes;
    }
}
