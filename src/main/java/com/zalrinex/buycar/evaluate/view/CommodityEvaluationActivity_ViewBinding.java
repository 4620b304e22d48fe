/*
 * Binds CommodityEvaluationActivity's public view fields to the views in its layout and routes
 * clicks to onViewClicked. The constructor resolves each id from a source view and assigns the
 * field. For the seven clickable ids it installs a debouncing listener that forwards to the
 * activity, and it keeps those seven views so that unbind can remove their listeners. unbind nulls
 * every field and listener and clears the target, so it can run only once.
 */
package com.zalrinex.buycar.evaluate.view;

import android.view.View;
import android.widget.EditText;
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

import com.zalrinex.buycar.R;

public class CommodityEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target means the bindings were already cleared.
   */
  public CommodityEvaluationActivity target;

  /**
   * Click views are kept only so that unbind can detach their listeners.
   */
  public View cameraPicRlView;

  public View submitView;

  public View verybadView;

  public View differenceView;

  public View commonlyView;

  public View goodView;

  public View veryniceView;

  @UiThread
  public CommodityEvaluationActivity_ViewBinding(CommodityEvaluationActivity target) {
    // With no source given, views are found in the activity window's decor view, so the layout
    // must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityEvaluationActivity_ViewBinding(final CommodityEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type,
    // and names the field in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etContentNumber = Utils.findRequiredViewAsType(source, R.id.et_content_number, "field 'etContentNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.evaluateVerybad = Utils.findRequiredViewAsType(source, R.id.evaluate_verybad, "field 'evaluateVerybad'", ImageView.class);
    target.evaluateDifference = Utils.findRequiredViewAsType(source, R.id.evaluate_difference, "field 'evaluateDifference'", ImageView.class);
    target.evaluateCommonly = Utils.findRequiredViewAsType(source, R.id.evaluate_commonly, "field 'evaluateCommonly'", ImageView.class);
    target.evaluateGood = Utils.findRequiredViewAsType(source, R.id.evaluate_good, "field 'evaluateGood'", ImageView.class);
    target.evaluateVerynice = Utils.findRequiredViewAsType(source, R.id.evaluate_verynice, "field 'evaluateVerynice'", ImageView.class);
    target.evaluateTx = Utils.findRequiredViewAsType(source, R.id.evaluate_tx, "field 'evaluateTx'", TextView.class);
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    // camera_pic_rl is both a field and a click target, so it is found once, cast to
    // RelativeLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.camera_pic_rl, "field 'cameraPicRl' and method 'onViewClicked'");
    target.cameraPicRl = Utils.castView(view, R.id.camera_pic_rl, "field 'cameraPicRl'", RelativeLayout.class);
    cameraPicRlView = view;
    // The debouncing listener suppresses repeat clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stars_ll = Utils.findRequiredViewAsType(source, R.id.stars_ll, "field 'stars_ll'", LinearLayout.class);
    target.lin_stars = Utils.findRequiredViewAsType(source, R.id.lin_stars, "field 'lin_stars'", LinearLayout.class);
    target.ryStars = Utils.findRequiredViewAsType(source, R.id.recycler_stars, "field 'ryStars'", RecyclerView.class);
    target.copywritingTv = Utils.findRequiredViewAsType(source, R.id.copywriting_tv, "field 'copywritingTv'", TextView.class);
    target.reviewStar = Utils.findRequiredViewAsType(source, R.id.review_star, "field 'reviewStar'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // stv_submit likewise serves as both the submit field and a click target.
    view = Utils.findRequiredView(source, R.id.stv_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.stv_submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five star containers are click-only; their ImageView children are bound separately
    // above.
    view = Utils.findRequiredView(source, R.id.evaluate_verybad_rl, "method 'onViewClicked'");
    verybadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_difference_rl, "method 'onViewClicked'");
    differenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_commonly_rl, "method 'onViewClicked'");
    commonlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_good_rl, "method 'onViewClicked'");
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_verynice_rl, "method 'onViewClicked'");
    veryniceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper

  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws.
    CommodityEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.etContent = null;
    target.etContentNumber = null;
    target.tvTitle = null;
    target.evaluateVerybad = null;
    target.evaluateDifference = null;
    target.evaluateCommonly = null;
    target.evaluateGood = null;
    target.evaluateVerynice = null;
    target.evaluateTx = null;
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.cameraPicRl = null;
    target.recyclerView = null;
    target.stars_ll = null;
    target.lin_stars = null;
    target.ryStars = null;
    target.copywritingTv = null;
    target.reviewStar = null;
    target.tvTips = null;
    target.submit = null;

    // Listeners are removed so that the kept views no longer call into the activity.
    cameraPicRlView.setOnClickListener(null);
    cameraPicRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    verybadView.setOnClickListener(null);
    verybadView = null;
    differenceView.setOnClickListener(null);
    differenceView = null;
    commonlyView.setOnClickListener(null);
    commonlyView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    veryniceView.setOnClickListener(null);
    veryniceView = null;
  }
}
