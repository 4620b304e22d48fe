/*
 * Concrete binding for the change password screen. mapBindings uses the id table below to fill a
 * ten-slot array from the inflated tree. The constructor then hands nine of those views to the
 * parent and keeps the RelativeLayout root from slot 0. Nothing is bound into the views, so
 * mDirtyFlags only records a pending rebind: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ChangePasswordModel;

import app.setting.BindingIds;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because slot 0 holds the root; for example, R.id.done maps to 9, so
    // bindings[9] becomes doneButton.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.tv_password, 2);
    sViewsWithIds.put(R.id.password, 3);
    sViewsWithIds.put(R.id.tips_name, 4);
    sViewsWithIds.put(R.id.please_enter_a_password, 5);
    sViewsWithIds.put(R.id.tv_password_again, 6);
    sViewsWithIds.put(R.id.confirm_password, 7);
    sViewsWithIds.put(R.id.tips_password_again, 8);
    sViewsWithIds.put(R.id.done, 9);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root slot plus the nine mapped ids, so it must stay one more than the highest slot
    // number in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order: bindings[7], mapped
    // from confirm_password, comes first because confirmPasswordEdit is the first parameter.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (com.mm.common.customview.SuperTextView) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending until executeBindings sets it back to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BindingIds.model. A value of another type throws ClassCastException at
    // the cast, while null passes and clears the model.
    if (BindingIds.model == variableId) {
      setChangePasswordModel((ChangePasswordModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChangePasswordModel(@Nullable ChangePasswordModel Model) {
    this.changePasswordModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
