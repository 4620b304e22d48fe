/*
 * Concrete binding for the after-sale order list layout. mapBindings fills a three-slot array with
 * the root and two id-registered views, and the constructor passes slots 1 and 2 to the base
 * fields, then marks the binding dirty and requests a rebind. A dirty-flags value guarded by
 * synchronizing on this links invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings only resets it to zero. setVariable accepts only the model id.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.OrderAfterSaleModel;

import app.buycar.databinding.BR;

public class OrderAfterSaleListBindingImpl extends OrderAfterSaleListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rel_no_netWork takes slot 1 (noNetworkLayout) and rv_order_list takes slot 2
    // (orderListRecycler); these must match the constructor's indexes.
    sViewsWithIds.put(R.id.rel_no_netWork, 1);
    sViewsWithIds.put(R.id.rv_order_list, 2);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public OrderAfterSaleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 for the root LinearLayout and one for each id registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public OrderAfterSaleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag tags the root with this binding.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.model returns false and leaves mModel unchanged.
    if (BR.model == variableId) {
      setModel((OrderAfterSaleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OrderAfterSaleModel Model) {
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the pending state only; mModel is not written into any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
