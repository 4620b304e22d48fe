/*
 * Concrete binding for the social accounts screen. mapBindings fills a nine-slot array from the
 * inflated tree using the id table; the constructor hands eight views to the parent and keeps slot
 * 0 as the LinearLayout root. Nothing is bound into the views, so mDirtyFlags only tracks a
 * pending rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.SocialAccountsModel;

import app.setting.BindingIds;

public class ActivitySocialAccountsBindingImpl extends ActivitySocialAccountsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 8 in this order, and slot 0 is the root.
    sViewsWithIds.put(R.id.include_rl, 1);
    sViewsWithIds.put(R.id.tv_social_accounts, 2);
    sViewsWithIds.put(R.id.social_accounts_type, 3);
    sViewsWithIds.put(R.id.account_name, 4);
    sViewsWithIds.put(R.id.line_layout, 5);
    sViewsWithIds.put(R.id.select_check, 6);
    sViewsWithIds.put(R.id.select_check_tv, 7);
    sViewsWithIds.put(R.id.preservation, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySocialAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root slot plus the eight mapped ids, one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivitySocialAccountsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order, not slot order: bindings[4] from R.id.account_name goes first as
    // accountNameEdit, and bindings[2] from R.id.tv_social_accounts goes last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.mm.common.customview.SuperTextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BindingIds.model; any other id stores nothing and reports false.
    if (BindingIds.model == variableId) {
      setSocialAccountsModel((SocialAccountsModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSocialAccountsModel(@Nullable SocialAccountsModel Model) {
    this.socialAccountsModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
