/*
 * Concrete binding for the settings screen. mapBindings fills a thirteen-slot array from the
 * inflated tree using the id table. The constructor hands twelve views to the parent and keeps the
 * LinearLayout root. No values are pushed into views, so mDirtyFlags only signals that a rebind is
 * pending: set by invalidateAll, cleared by executeBindings, read by hasPendingBindings, always
 * under the binding's lock.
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
import com.zalrinex.setting.setting.vm.SettingModel;

import app.setting.BindingIds;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 12 follow the ids below, and slot 0 is left for the root LinearLayout.
    sViewsWithIds.put(R.id.profile, 1);
    sViewsWithIds.put(R.id.shippingaddress, 2);
    sViewsWithIds.put(R.id.billing_address, 3);
    sViewsWithIds.put(R.id.loginsecurity, 4);
    sViewsWithIds.put(R.id.invitation_code, 5);
    sViewsWithIds.put(R.id.message_settings, 6);
    sViewsWithIds.put(R.id.message_settings_view, 7);
    sViewsWithIds.put(R.id.privacypolicy, 8);
    sViewsWithIds.put(R.id.about, 9);
    sViewsWithIds.put(R.id.tv_about, 10);
    sViewsWithIds.put(R.id.version, 11);
    sViewsWithIds.put(R.id.sign_out, 12);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot plus twelve mapped ids, one more than the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, not the slots. For example, bindings[9] from
    // R.id.about comes first as aboutLayout, while bindings[1] from R.id.profile is the eighth
    // argument, profileView.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mm.common.customview.SuperTextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding as pending, so hasPendingBindings is true before any model is set.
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
    // Returns true only for BindingIds.model. Any other id leaves the model untouched and returns
    // false; a non-SettingModel value throws at the cast.
    if (BindingIds.model == variableId) {
      setSettingModel((SettingModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSettingModel(@Nullable SettingModel Model) {
    this.settingModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag and binds nothing else.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
