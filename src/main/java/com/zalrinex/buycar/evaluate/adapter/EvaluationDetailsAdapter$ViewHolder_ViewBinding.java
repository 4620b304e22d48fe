/*
 * Binds the views of one evaluation list row into the public fields of
 * EvaluationDetailsAdapter.ViewHolder and clears them again. The constructor looks up each view by
 * resource ID in the row's root view and stores it on the holder. unbind then nulls every one of
 * those fields and drops the holder reference. The two must run in that order, and unbind only
 * once.
 */
package com.zalrinex.buycar.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;

public class EvaluationDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind tells that the
   * bindings were already cleared.
   */
  public EvaluationDetailsAdapter.ViewHolder target;

  @UiThread
  public EvaluationDetailsAdapter$ViewHolder_ViewBinding(EvaluationDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the ID is absent from the row layout or the view has another
    // type, the call throws instead of leaving the field null. Every ID listed must therefore
    // exist in the row layout.
    target.pictureImg = Utils.findRequiredViewAsType(source, R.id.img_user_picture, "field 'pictureImg'", ImageView.class);
    target.detailsNameTv = Utils.findRequiredViewAsType(source, R.id.details_name_tv, "field 'detailsNameTv'", TextView.class);
    target.detailsTimeTv = Utils.findRequiredViewAsType(source, R.id.details_time_tv, "field 'detailsTimeTv'", TextView.class);
    target.detailsContentTv = Utils.findRequiredViewAsType(source, R.id.details_content_tv, "field 'detailsContentTv'", TextView.class);
    target.recycle_ratingbar = Utils.findRequiredViewAsType(source, R.id.recycle_ratingbar, "field 'recycle_ratingbar'", RecyclerView.class);
    target.evaluateImgrv = Utils.findRequiredViewAsType(source, R.id.evaluate_img_rv, "field 'evaluateImgrv'", RecyclerView.class);
    target.reviewImgrv = Utils.findRequiredViewAsType(source, R.id.review_img_rv, "field 'reviewImgrv'", RecyclerView.class);
    // Bound as a plain View with no type cast, so any view class with this ID works.
    target.view = Utils.findRequiredView(source, R.id.view_details, "field 'view'");
    target.reviewTimeTv = Utils.findRequiredViewAsType(source, R.id.review_time_tv, "field 'reviewTimeTv'", TextView.class);
    target.reviewContentTv = Utils.findRequiredViewAsType(source, R.id.review_content_tv, "field 'reviewContentTv'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_good_specifications, "field 'tvSpecifications'", TextView.class);
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'ivGoodPic'", ImageView.class);
    target.buyerAfterday = Utils.findRequiredViewAsType(source, R.id.buyer_afterday, "field 'buyerAfterday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureImg = null;
    target.detailsNameTv = null;
    target.detailsTimeTv = null;
    target.detailsContentTv = null;
    target.recycle_ratingbar = null;
    target.evaluateImgrv = null;
    target.reviewImgrv = null;
    target.view = null;
    target.reviewTimeTv = null;
    target.reviewContentTv = null;
    target.tvGoodName = null;
    target.tvSpecifications = null;
    target.ivGoodPic = null;
    target.buyerAfterday = null;
  }
}
