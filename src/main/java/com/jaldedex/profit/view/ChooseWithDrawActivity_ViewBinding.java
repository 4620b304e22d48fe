/*
 * Binds ChooseWithDrawActivity's view fields and routes clicks on five views to its onClick
 * through debouncing listeners. Each view that gets a listener is kept in a field of this class,
 * and unbind uses these to detach the listeners and release the activity's fields. The two option
 * rows receive listeners but have no matching field on the activity.
 */
package com.jaldedex.profit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.profit.R;

/**
 * ChooseWithDrawActivity view bindings
 */
public class ChooseWithDrawActivity_ViewBinding implements Unbinder {

    public ChooseWithDrawActivity target;

    @UiThread
    public ChooseWithDrawActivity_ViewBinding(ChooseWithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * These keep the views that have listeners so that unbind can remove them; the activity's own
     * fields are cleared separately.
     */
    public View rightButtonView;
    public View backButtonView;
    public View withdrawButtonView;
    public View standWithdrawView;
    public View payWithdrawView;
    @UiThread
    public ChooseWithDrawActivity_ViewBinding(ChooseWithDrawActivity target, View source) {
        this.target = target;

        target.tv_topbar_title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
        target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", RelativeLayout.class);

        // The description string names both the field and the method, so a missing view reports
        // both uses in its exception.
        View rightButtonViewLocal = Utils.findRequiredView(source, R.id.txt_right_btn, "field 'txt_right_btn' and method 'onClick'");
        target.txt_right_btn = Utils.castView(rightButtonViewLocal, R.id.txt_right_btn, "field 'txt_right_btn'", TextView.class);
        rightButtonView = rightButtonViewLocal;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in before its re-enable
        // post has run. This comes on top of the activity's own CommonUtil.isDoubleClick check.
        rightButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View backButtonViewLocal = Utils.findRequiredView(source, R.id.back_black, "field 'back_black' and method 'onClick'");
        target.back_black = Utils.castView(backButtonViewLocal, R.id.back_black, "field 'back_black'", ImageView.class);
        backButtonView = backButtonViewLocal;
        backButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View withdrawButtonViewLocal = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
        target.btnWithdraw = Utils.castView(withdrawButtonViewLocal, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
        withdrawButtonView = withdrawButtonViewLocal;
        withdrawButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the click handler needs this row, so it is found but never cast or stored on the
        // activity.
        View standWithdrawViewLocal = Utils.findRequiredView(source, R.id.rl_stand_withdraw, "method 'onClick'");
        standWithdrawView = standWithdrawViewLocal;
        standWithdrawViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View payWithdrawViewLocal = Utils.findRequiredView(source, R.id.rl_pay_withdraw, "method 'onClick'");
        payWithdrawView = payWithdrawViewLocal;
        payWithdrawViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWithDrawActivity target = this.target;
        // A second unbind throws instead of calling setOnClickListener on views that have already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_topbar_title = null;
        target.rel_no_netWork = null;
        target.txt_right_btn = null;
        target.back_black = null;
        target.btnWithdraw = null;

        // Removing each listener breaks the reference from the view to the anonymous listener and
        // through it to the activity, and nulling the fields makes the binding hold no views.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        withdrawButtonView.setOnClickListener(null);
        withdrawButtonView = null;
        standWithdrawView.setOnClickListener(null);
        standWithdrawView = null;
        payWithdrawView.setOnClickListener(null);
        payWithdrawView = null;
    }
}
