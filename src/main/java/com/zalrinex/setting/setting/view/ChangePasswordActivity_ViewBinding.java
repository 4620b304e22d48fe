/*
 * Binds ChangePasswordActivity's views and its single click handler. The constructor resolves
 * eight views by id into the activity's fields. It then finds the done view, casts it into the
 * done field, keeps its own reference to it and installs a listener that forwards clicks to
 * onViewClicked. unbind reverses this by nulling the fields and removing the listener.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.mm.common.customview.SuperTextView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    /**
     * Kept apart from target.done because unbind nulls the target fields and still needs this view
     * afterwards to remove its click listener.
     */
    public View doneView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        target.tipsName = Utils.findRequiredViewAsType(source, R.id.tips_name, "field 'tipsName'", TextView.class);
        target.tipsPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tips_password_again, "field 'tipsPasswordAgain'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
        target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextView.class);
        target.pleaseEnterPassword = Utils.findRequiredViewAsType(source, R.id.please_enter_a_password, "field 'pleaseEnterPassword'", TextView.class);

        View view;
        // Fetched as a plain View so the same instance can be cast into the done field and also
        // given the listener.
        view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, R.id.done, "field 'done'", SuperTextView.class);
        doneView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run
        // on the main thread. Rapid repeat taps on done therefore tend to produce a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Throws on a second call, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.password = null;
        target.confirmPassword = null;
        target.tipsName = null;
        target.tipsPasswordAgain = null;
        target.tvPassword = null;
        target.tvPasswordAgain = null;
        target.pleaseEnterPassword = null;
        target.done = null;

        // Removing the listener drops the anonymous listener's hold on the activity as well as
        // this reference.
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
