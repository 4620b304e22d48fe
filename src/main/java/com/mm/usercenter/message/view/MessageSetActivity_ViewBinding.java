/*
 * Connects the message settings activity to its layout. The constructor finds each required view,
 * casts it to the declared type and stores it in the activity's field. For the back icon, the four
 * setting rows and the push icon, it also attaches a click listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the activity's fields, detaches those listeners
 * and drops its own references, and it can succeed only once per instance.
 */
package com.mm.usercenter.message.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.usercenter.R;

public class MessageSetActivity_ViewBinding implements Unbinder {
    public MessageSetActivity target;

    /**
     * These six references are kept only so unbind can remove the click listeners from the same
     * views it attached them to.
     */
    public View backBlackView;

    public View systemMessageSettingView;

    public View windowNoticeView;

    public View ringNoticeView;

    public View vibratorNoticeView;

    public View pushNoticeView;

    @UiThread
    public MessageSetActivity_ViewBinding(MessageSetActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw. The description string becomes part of that
        // error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onViewClicked'");
        target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
        backBlackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
        // settings screen twice. The anonymous listener captures the final target, which is why
        // unbind has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step, since no View reference
        // needs to be kept for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_system_message_setting, "field 'rlSystemMessageSetting' and method 'onViewClicked'");
        target.rlSystemMessageSetting = Utils.castView(view, R.id.rl_system_message_setting, "field 'rlSystemMessageSetting'", RelativeLayout.class);
        systemMessageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbWindowNotice = Utils.findRequiredViewAsType(source, R.id.cb_window_notice, "field 'cbWindowNotice'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_window_notice, "field 'rlWindowNotice' and method 'onViewClicked'");
        target.rlWindowNotice = Utils.castView(view, R.id.rl_window_notice, "field 'rlWindowNotice'", RelativeLayout.class);
        windowNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbRingNotice = Utils.findRequiredViewAsType(source, R.id.cb_ring_notice, "field 'cbRingNotice'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_ring_notice, "field 'rlRingNotice' and method 'onViewClicked'");
        target.rlRingNotice = Utils.castView(view, R.id.rl_ring_notice, "field 'rlRingNotice'", RelativeLayout.class);
        ringNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbVibratorNotice = Utils.findRequiredViewAsType(source, R.id.cb_vibrator_notice, "field 'cbVibratorNotice'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_vibrator_notice, "field 'rlVibratorNotice' and method 'onViewClicked'");
        target.rlVibratorNotice = Utils.castView(view, R.id.rl_vibrator_notice, "field 'rlVibratorNotice'", RelativeLayout.class);
        vibratorNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The push view is cast to ImageView, matching the field type in the activity, because the
        // activity only swaps its background.
        view = Utils.findRequiredView(source, R.id.cb_push_notice, "field 'cbPushNotice' and method 'onViewClicked'");
        target.cbPushNotice = Utils.castView(view, R.id.cb_push_notice, "field 'cbPushNotice'", ImageView.class);
        pushNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSetActivity target = this.target;
        // A null target means unbind already ran. A second call therefore fails here instead of
        // dereferencing the already-cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets below, so the guard above rejects any later call even if
        // this one fails partway.
        this.target = null;

        target.backBlack = null;
        target.tvTitle = null;
        target.rlContent = null;
        target.rlSystemMessageSetting = null;
        target.cbWindowNotice = null;
        target.rlWindowNotice = null;
        target.cbRingNotice = null;
        target.rlRingNotice = null;
        target.cbVibratorNotice = null;
        target.rlVibratorNotice = null;
        target.cbPushNotice = null;
        target.tvPush = null;

        // Removing each listener ends the reference from the view to the activity through the
        // captured target, and then the stored view is released.
        backBlackView.setOnClickListener(null);
        backBlackView = null;
        systemMessageSettingView.setOnClickListener(null);
        systemMessageSettingView = null;
        windowNoticeView.setOnClickListener(null);
        windowNoticeView = null;
        ringNoticeView.setOnClickListener(null);
        ringNoticeView = null;
        vibratorNoticeView.setOnClickListener(null);
        vibratorNoticeView = null;
        pushNoticeView.setOnClickListener(null);
        pushNoticeView = null;
    }
}
