/*
 * Connects CustomerServiceCenterActivity to its layout. The constructor finds each view by id
 * under a root view, casts it to the field's type, stores it in the activity and hooks three of
 * the views to onViewClicked. unbind reverses this by clearing every field and the three
 * listeners; it can run only once per binding, because a second call throws.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.mm.common.customview.SuperTextView;

public class CustomerServiceCenterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public CustomerServiceCenterActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity fields have been cleared.
   */
  public View noNetworkView;

  public View onlineServiceView;

  public View feedbackView;

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target) {
    // The one-argument form searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(final CustomerServiceCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rvSelfService = Utils.findRequiredViewAsType(source, R.id.self_service_rv, "field 'rvSelfService'", RecyclerView.class);
    target.rvWantToask = Utils.findRequiredViewAsType(source, R.id.want_to_ask_rv, "field 'rvWantToask'", RecyclerView.class);
    target.rvHelpCenter = Utils.findRequiredViewAsType(source, R.id.help_center_rv, "field 'rvHelpCenter'", RecyclerView.class);
    target.wantToaskView = Utils.findRequiredView(source, R.id.want_toask_view, "field 'wantToaskView'");
    target.orderQuestionsYouMayAsk = Utils.findRequiredViewAsType(source, R.id.order_questions_you_may_ask, "field 'orderQuestionsYouMayAsk'", TextView.class);
    target.helpCenterView = Utils.findRequiredView(source, R.id.help_center_view, "field 'helpCenterView'");
    target.orderMoreThemes = Utils.findRequiredViewAsType(source, R.id.order_more_themes, "field 'orderMoreThemes'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both of
    // them.
    view = Utils.findRequiredView(source, R.id.rel_no_netWork, "field 'rel_no_netWork' and method 'onViewClicked'");
    target.rel_no_netWork = Utils.castView(view, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    noNetworkView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession after the first, then
    // forwards the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.orderSelfService = Utils.findRequiredViewAsType(source, R.id.order_self_service, "field 'orderSelfService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlineservice, "field 'onlineService' and method 'onViewClicked'");
    target.onlineService = Utils.castView(view, R.id.onlineservice, "field 'onlineService'", SuperTextView.class);
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.feedback, "field 'feedBack'", SuperTextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.feedbackTips = Utils.findRequiredViewAsType(source, R.id.feedback_tips, "field 'feedbackTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceCenterActivity target = this.target;
    // The target is cleared before anything else, so a second unbind finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSelfService = null;
    target.rvWantToask = null;
    target.rvHelpCenter = null;
    target.wantToaskView = null;
    target.orderQuestionsYouMayAsk = null;
    target.helpCenterView = null;
    target.orderMoreThemes = null;
    target.rel_no_netWork = null;
    target.nestedScrollView = null;
    target.orderSelfService = null;
    target.onlineService = null;
    target.feedBack = null;
    target.feedbackTips = null;

    // Removing the listeners stops these views from calling back into the activity.
    noNetworkView.setOnClickListener(null);
    noNetworkView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
