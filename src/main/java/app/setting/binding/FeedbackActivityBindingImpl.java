/*
 * Binds R.layout.activity_feedback by mapping a nineteen-slot array of the view tree and passing
 * eighteen of its views to FeedbackActivityBinding in that class's parameter order. A dirty-flag
 * word read and written under synchronized(this) reports whether bindings are pending.
 * Construction maps the views, moves the root tag and marks everything dirty. setVariable accepts
 * only the model id and forwards it to setFeedback, and executeBindings merely clears the flags.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.setting.BindingIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.vm.FeedbackModel;
import com.mm.common.customview.SuperTextView;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * Any nonzero value means bindings are pending. The initial -1 already counts, and only
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Indices 1 to 18 follow layout order, with slot 0 reserved for the root. For example,
    // R.id.cancel at 17 and R.id.confirm at 18 become cancelButton and confirmButton.
    sViewsWithIds.put(R.id.include_title, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.mobile, 4);
    sViewsWithIds.put(R.id.et_mobile, 5);
    sViewsWithIds.put(R.id.email, 6);
    sViewsWithIds.put(R.id.et_email, 7);
    sViewsWithIds.put(R.id.order_id, 8);
    sViewsWithIds.put(R.id.et_order_id, 9);
    sViewsWithIds.put(R.id.tv_type_id, 10);
    sViewsWithIds.put(R.id.tv_type, 11);
    sViewsWithIds.put(R.id.question_ontent, 12);
    sViewsWithIds.put(R.id.et_details, 13);
    sViewsWithIds.put(R.id.select, 14);
    sViewsWithIds.put(R.id.img_select, 15);
    sViewsWithIds.put(R.id.do_you_agree_that, 16);
    sViewsWithIds.put(R.id.cancel, 17);
    sViewsWithIds.put(R.id.confirm, 18);
  }
  
  public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 19 is the root plus the eighteen ids above. A new id at slot 19 would need this raised to
    // 20.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 19, sIncludes, sViewsWithIds));
  }
  
  public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The order is dictated by the superclass constructor, not by slot number. Tracing through it:
    // [17] cancelButton, [18] confirmButton, [16] agreeText, [6] emailLabel, [13] detailsInput,
    // [7] emailInput, [5] mobileInput, [3] nameInput, [9] orderIdInput, [15] selectImage, [1]
    // titleBar, [4] mobileLabel, [2] nameLabel, [8] orderIdLabel, [12] questionLabel, [14]
    // selectLayout, [11] typeText, [10] typeIdText.
    super(paramDataBindingComponent, paramView, 0, (SuperTextView)paramArrayOfObject[17], (SuperTextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[6], (EditText)paramArrayOfObject[13], (EditText)paramArrayOfObject[7], (EditText)paramArrayOfObject[5], (EditText)paramArrayOfObject[3], (EditText)paramArrayOfObject[9], (ImageView)paramArrayOfObject[15], (View)paramArrayOfObject[1], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[14], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Removes the inflate-time tag from the root, and setRootTag then links this binding to the
    // root view for later lookup.
    linearLayout.setTag(null);
    setRootTag(paramView);
    // Sets the flags dirty and requests a rebind, so pending work is reported until
    // executeBindings runs.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never signals a change.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BindingIds.model yields false. A wrong-typed model value throws
    // ClassCastException at the cast, and null is stored as is.
    boolean bool = true;
    if (BindingIds.model == variableId) {
      setFeedback((FeedbackModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by the same monitor as the flag reads, with requestRebind called once the lock is
      // released.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the pending state changes, and no view is filled from the model.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setFeedback(@Nullable FeedbackModel paramFeedbackModel) {
    // Stores the model without touching mDirtyFlags or requesting a rebind.
    this.feedback = paramFeedbackModel;
  }
}
