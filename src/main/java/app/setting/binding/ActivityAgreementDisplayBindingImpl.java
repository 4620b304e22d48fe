/*
 * Concrete binding for the agreement display layout. mapBindings fills a two-slot array from the
 * inflated tree; the constructor hands slot 1 to the parent as the WebView and keeps slot 0 as the
 * root LinearLayout. No view values are bound, so mDirtyFlags only marks a pending rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * binding's own lock.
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
import com.zalrinex.setting.setting.vm.AgreementDisplayModel;

import app.setting.BindingIds;

public class ActivityAgreementDisplayBindingImpl extends ActivityAgreementDisplayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so R.id.webview is given slot 1 and ends up in bindings[1].
    sViewsWithIds.put(R.id.webview, 1);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityAgreementDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 must be at least one more than the highest slot in sViewsWithIds, which is 1
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityAgreementDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag and records this binding on root, so the binding can later be
    // found from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; requestRebind then schedules
        // executeBindings, which resets it to 0.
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
    if (BindingIds.model == variableId) {
      setAgreementDisplayModel((AgreementDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAgreementDisplayModel(@Nullable AgreementDisplayModel Model) {
    // Stores the model only and sets no dirty bit, since executeBindings writes nothing into the
    // views.
    this.agreementDisplayModel = Model;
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
