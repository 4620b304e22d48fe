/*
 * Concrete binding for the logistics-number layout. The constructor maps the root and the
 * id-registered views into an array by slot, passes the slots to the base class fields, then marks
 * the binding dirty and asks for a rebind. One dirty-flags value, guarded by synchronizing on
 * this, ties three methods together: invalidateAll sets it non-zero, hasPendingBindings reports
 * whether it is non-zero, and executeBindings clears it to zero without pushing model data into
 * any view. setVariable routes only the model variable id to setModel.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.FillInLogisticsNumberModel;
import com.mm.common.customview.SuperTextView;

import app.buycar.databinding.BR;

public class FillInLogisticsNumberBindingImpl extends FillInLogisticsNumberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, and the numbers must agree with the
   * indexes the three-argument constructor reads. For example, R.id.amount is slot 5, and
   * bindings[5] becomes amountInput.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.logistics_company, 1);
    sViewsWithIds.put(R.id.tracking_number, 2);
    sViewsWithIds.put(R.id.currency_symbol, 3);
    sViewsWithIds.put(R.id.currency, 4);
    sViewsWithIds.put(R.id.amount, 5);
    sViewsWithIds.put(R.id.invoice, 6);
    sViewsWithIds.put(R.id.camera_pic_rl, 7);
    sViewsWithIds.put(R.id.camera, 8);
    sViewsWithIds.put(R.id.recycler, 9);
    sViewsWithIds.put(R.id.cancel, 10);
    sViewsWithIds.put(R.id.confirm, 11);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FillInLogisticsNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 12 slots: slot 0 for the root LinearLayout plus the eleven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FillInLogisticsNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[7]
        , (SuperTextView) bindings[10]
        , (SuperTextView) bindings[11]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (EditText) bindings[1]
        , (RecyclerView) bindings[9]
        , (EditText) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with bindings pending, so hasPendingBindings reports true until executeBindings runs.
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
    // Returns true only when the id matches BR.model. Any other id leaves the binding untouched
    // and reports false, so the caller knows the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((FillInLogisticsNumberModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FillInLogisticsNumberModel Model) {
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so nothing is observed and no field change ever
    // causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending state; no view is updated from mModel here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
