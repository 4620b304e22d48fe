/*
 * Connects GrowValueActivity to its layout: each annotated field is assigned the matching view,
 * and each clickable id gets a listener that forwards to the activity's onClick.
 * ButterKnife.bind(activity) reaches this class through its first constructor, which uses the
 * window's decor view as the search root. References to the six field-backed clickable views and
 * the field-less img_del_date view are kept so unbind can remove their listeners. unbind clears
 * the activity fields and listeners and may run only once, since it nulls activity and throws on a
 * second call.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrowValueActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
     */
    public GrowValueActivity activity;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    public View monthView;
    public View startTimeView;
    public View endTimeView;
    public View rightButtonView;
    public View backView;
    public View refreshView;
    public View delDateView;

    @UiThread
    public GrowValueActivity_ViewBinding(GrowValueActivity activity) {
        // Binding against the decor view lets ids anywhere in the activity's content layout be
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GrowValueActivity_ViewBinding(final GrowValueActivity activity, View source) {
        this.activity = activity;

        View view;
        // Required lookup: if the id is missing or the view is of another type, an exception names
        // the field from this description string.
        activity.tv_topbar_title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
        activity.rv_grow_value = Utils.findRequiredViewAsType(source, R.id.rv_grow_value, "field 'rv_grow_value'", RecyclerView.class);
        activity.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
        activity.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", RelativeLayout.class);
        // Clickable views are found once and then cast to the field type, so the same View object
        // both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
        activity.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
        monthView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        activity.lin_choice_date = Utils.findRequiredViewAsType(source, R.id.lin_choice_date, "field 'lin_choice_date'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        activity.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        activity.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_right_btn, "field 'txt_right_btn' and method 'onClick'");
        activity.txt_right_btn = Utils.castView(view, R.id.txt_right_btn, "field 'txt_right_btn'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_black, "field 'back_black' and method 'onClick'");
        activity.back_black = Utils.castView(view, R.id.back_black, "field 'back_black'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
        activity.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        activity.tv_total_growth = Utils.findRequiredViewAsType(source, R.id.tv_total_growth, "field 'tv_total_growth'", TextView.class);
        activity.tv_self_purchase = Utils.findRequiredViewAsType(source, R.id.tv_self_purchase, "field 'tv_self_purchase'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
        activity.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.txTo = Utils.findRequiredViewAsType(source, R.id.tx_to, "field 'txTo'", TextView.class);
        activity.tvSelfTxt = Utils.findRequiredViewAsType(source, R.id.tv_self_txt, "field 'tvSelfTxt'", TextView.class);
        activity.tvTotalTxt = Utils.findRequiredViewAsType(source, R.id.tv_total_txt, "field 'tvTotalTxt'", TextView.class);
        activity.tvGrowTxt = Utils.findRequiredViewAsType(source, R.id.tv_grow_txt, "field 'tvGrowTxt'", TextView.class);
        // img_del_date has no field in the activity; only this reference and its click listener
        // exist.
        view = Utils.findRequiredView(source, R.id.img_del_date, "method 'onClick'");
        delDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowValueActivity activity = this.activity;
        if (activity == null) {
            // A second unbind fails here rather than running into the already-nulled view
            // references below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulling the activity's view fields drops its references to the layout; any activity code
        // touching them afterwards gets null.
        activity.tv_topbar_title = null;
        activity.rv_grow_value = null;
        activity.sl_refresh = null;
        activity.rel_no_netWork = null;
        activity.tv_month = null;
        activity.rl_content = null;
        activity.lin_choice_date = null;
        activity.tv_start_time = null;
        activity.tv_end_time = null;
        activity.txt_right_btn = null;
        activity.back_black = null;
        activity.classic_footer = null;
        activity.tv_total = null;
        activity.tv_total_growth = null;
        activity.tv_self_purchase = null;
        activity.tvRefresh = null;
        activity.txTo = null;
        activity.tvSelfTxt = null;
        activity.tvTotalTxt = null;
        activity.tvGrowTxt = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // back into the activity.
        monthView.setOnClickListener(null);
        monthView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        delDateView.setOnClickListener(null);
        delDateView = null;
    }
}
