/*
 * Concrete binding for the invoice list layout. mapBindings collects the root and the two
 * id-registered views into a three-slot array, and the constructor hands slots 2 and 1 to the base
 * fields, then marks the binding dirty and requests a rebind. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty-flags value under a lock on this, and executeBindings only
 * resets it to zero. setVariable recognises a single variable id.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.vm.InvoiceListModel;

import app.buycar.databinding.BR;

public class InvoiceListBindingImpl extends InvoiceListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here must match the constructor's indexes: layout_top is slot 1 (layoutTop) and
    // invoice_recycler is slot 2 (invoiceRecycler).
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.invoice_recycler, 2);
  }
  // non-zero while bindings are pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public InvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public InvoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root with this binding.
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
    // Only BR.viewModel is routed to setModel; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setModel((InvoiceListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable InvoiceListModel Model) {
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so nothing is observed and this never asks for
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending state without writing mModel into any view, so hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
