/*
 * Concrete binding for the submit-after-sale layout. mapBindings fills a 31-slot array with the
 * root LinearLayout and the 30 id-registered views, and the constructor casts each slot into the
 * base class's view fields, then marks the binding dirty and requests a rebind. A dirty-flags
 * value guarded by synchronizing on this links three methods: invalidateAll sets it non-zero,
 * hasPendingBindings tests it, and executeBindings resets it to zero. No model data is written
 * into views, and setVariable accepts only the model id.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.SubmitAfterSaleModel;
import com.mm.common.customview.SuperTextView;

import app.buycar.databinding.BR;

public class SubmitAfterSaleBindingImpl extends SubmitAfterSaleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_img, 1);
    sViewsWithIds.put(R.id.iv_good_pic, 2);
    sViewsWithIds.put(R.id.tv_good_name, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_good_price, 5);
    sViewsWithIds.put(R.id.tv_quantity, 6);
    sViewsWithIds.put(R.id.tv_good_num, 7);
    sViewsWithIds.put(R.id.tv_apply_good_num, 8);
    sViewsWithIds.put(R.id.order_number, 9);
    sViewsWithIds.put(R.id.tv_add_num, 10);
    sViewsWithIds.put(R.id.tv_num, 11);
    sViewsWithIds.put(R.id.tv_sub_num, 12);
    sViewsWithIds.put(R.id.ll_choose_reason, 13);
    sViewsWithIds.put(R.id.order_reason, 14);
    sViewsWithIds.put(R.id.tv_reason, 15);
    sViewsWithIds.put(R.id.reason_tips, 16);
    sViewsWithIds.put(R.id.et_content, 17);
    sViewsWithIds.put(R.id.et_content_number, 18);
    sViewsWithIds.put(R.id.content_tips, 19);
    sViewsWithIds.put(R.id.lin_upload, 20);
    sViewsWithIds.put(R.id.tv_msg, 21);
    sViewsWithIds.put(R.id.rv_pic, 22);
    sViewsWithIds.put(R.id.order_aftersale_tips, 23);
    sViewsWithIds.put(R.id.order_contact_person, 24);
    sViewsWithIds.put(R.id.et_back_connect_person, 25);
    sViewsWithIds.put(R.id.name_tips, 26);
    sViewsWithIds.put(R.id.order_contact_number, 27);
    sViewsWithIds.put(R.id.et_back_connect_phone, 28);
    sViewsWithIds.put(R.id.phone_tips, 29);
    sViewsWithIds.put(R.id.stv_submit, 30);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SubmitAfterSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 slots: slot 0 holds the root and slots 1 to 30 hold the ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public SubmitAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to follow the base constructor's parameter order. For example,
    // slot 19 (content_tips) is the second view argument and slot 25 (et_back_connect_person) is
    // the third.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[19]
        , (EditText) bindings[25]
        , (EditText) bindings[28]
        , (EditText) bindings[17]
        , (TextView) bindings[18]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[26]
        , (TextView) bindings[23]
        , (TextView) bindings[27]
        , (TextView) bindings[24]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[29]
        , (TextView) bindings[16]
        , (RecyclerView) bindings[22]
        , (SuperTextView) bindings[30]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[21]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves bindings pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.model returns false without touching mModel.
    if (BR.model == variableId) {
      setModel((SubmitAfterSaleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SubmitAfterSaleModel Model) {
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending state only; no view receives data from mModel here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
