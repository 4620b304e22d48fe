/*
 * Connects CustomerServiceActivity's annotated fields and its click handler to the views in the
 * activity's window. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the target. For the seven clickable views it also installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those views are kept here so
 * that unbind can detach the listeners later. unbind works once only: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

/**
 * A non-null target means the bindings are live; null means unbind has already run.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
    public CustomerServiceActivity target;

    /**
     * Only views that carry a listener are kept, so unbind can remove exactly the listeners
     * installed here; views that only fill fields are not stored.
     */
    public View onlineServiceView;
    public View phoneView;
    public View feedbackView;
    public View nigeriaView;
    public View ghanaView;
    public View emailView;
    public View kenyaView;

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call stops at the check above instead
        // of clearing again.
        this.target = null;

        target.tvTitle = null;
        target.tvEmail = null;
        target.tvPhone = null;
        target.tvFeedback = null;
        target.tv_email = null;
        target.our_service_time = null;
        target.online_service = null;
        target.phone_number = null;
        target.online_service_tv = null;
        target.get_more_help = null;
        target.nigeria_ll = null;
        target.ghana_ll = null;
        target.kenya_ll = null;
        target.nigeria_phone = null;
        target.ghana_phone = null;
        target.kenya_phone = null;

        // Removing the listeners drops their references to the activity, which each anonymous
        // listener captured through the final target parameter.
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
        nigeriaView.setOnClickListener(null);
        nigeriaView = null;
        ghanaView.setOnClickListener(null);
        ghanaView = null;
        kenyaView.setOnClickListener(null);
        kenyaView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        emailView.setOnClickListener(null);
        emailView = null;
    }

    @UiThread
    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type. A layout edit that drops one of these ids therefore breaks
        // binding as soon as the screen is built.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'tvEmail'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.our_service_time = Utils.findRequiredViewAsType(source, R.id.our_service_time, "field 'our_service_time'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field and
        // reused for the listener. The description names both uses so a failure message points at
        // either one.
        View view = Utils.findRequiredView(source, R.id.online_service, "field 'online_service' and method 'onViewClicked'");
        target.online_service = Utils.castView(view, R.id.online_service, "field 'online_service'", LinearLayout.class);
        onlineServiceView = view;
        // Debouncing ignores a second tap that arrives before the first has been handled, so one
        // quick double tap does not open the dialer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
        target.online_service_tv = Utils.findRequiredViewAsType(source, R.id.online_service_tv, "field 'online_service_tv'", TextView.class);
        target.get_more_help = Utils.findRequiredViewAsType(source, R.id.get_more_help, "field 'get_more_help'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nigeria_ll, "field 'nigeria_ll' and method 'onViewClicked'");
        target.nigeria_ll = Utils.castView(view, R.id.nigeria_ll, "field 'nigeria_ll'", LinearLayout.class);
        nigeriaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghana_ll, "field 'ghana_ll' and method 'onViewClicked'");
        target.ghana_ll = Utils.castView(view, R.id.ghana_ll, "field 'ghana_ll'", LinearLayout.class);
        ghanaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kenya_ll, "field 'kenya_ll' and method 'onViewClicked'");
        target.kenya_ll = Utils.castView(view, R.id.kenya_ll, "field 'kenya_ll'", LinearLayout.class);
        kenyaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.nigeria_phone = Utils.findRequiredViewAsType(source, R.id.nigeria_phone, "field 'nigeria_phone'", TextView.class);
        target.ghana_phone = Utils.findRequiredViewAsType(source, R.id.ghana_phone, "field 'ghana_phone'", TextView.class);
        target.kenya_phone = Utils.findRequiredViewAsType(source, R.id.kenya_phone, "field 'kenya_phone'", TextView.class);
        // The phone, feedback and email_ll views have no field on the activity, so they are
        // fetched only to attach listeners and to detach them in unbind.
        view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.email_ll, "method 'onViewClicked'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }
}
