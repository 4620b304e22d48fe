/*
 * Binds an invoice row so its name TextView follows the bound InvoiceDetailsBean. Two dirty bits
 * drive it: 0x1 is raised by setInvoiceDetails and 0x2 by invalidateAll, and either asks for a
 * rebind. executeBindings snapshots and clears the bits under the lock, then, when either bit was
 * set, reads the name from the bean and writes it to the TextView. The constructor fills four view
 * slots and invalidates everything, so the first pass always runs.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buycar.databinding.BR;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult.InvoiceDetailsBean;

public class ItemBuycarInvoiceAdapterBindingImpl extends ItemBuycarInvoiceAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the selection icon and divider are listed; the root (slot 0) and the name view
        // (slot 1) reach their slots through the layout tags they carry because they take part in
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_selected_iv, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    public ItemBuycarInvoiceAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, name, icon, divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBuycarInvoiceAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Both views that carried binding tags get them cleared after being found.
        this.rootLayout.setTag(null);
        this.invoiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is independent of 0x1, so the mask 0x3 in executeBindings catches either
                // cause.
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
        if (BR.invoiceDetails == variableId) {
            setInvoiceDetails((InvoiceDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceDetails(@Nullable InvoiceDetailsBean InvoiceDetails) {

        this.mInvoiceDetails = InvoiceDetails;
        synchronized(this) {
            // The bit must be set before requestRebind so the pass it triggers sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable property that it changed, separate from refreshing this
        // row's views.
        notifyPropertyChanged(BR.invoiceDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together so a change arriving during the pass sets fresh bits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceDetailsInvoiceName = null;
        com.zalrinex.buycar.order.bean.OrderDetailInfoResult.InvoiceDetailsBean invoiceDetails = mInvoiceDetails;

        // Example: after setInvoiceDetails alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // name is read; a null bean leaves the name null and the text is still set from it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (invoiceDetails != null) {
                    // read invoiceDetails.invoiceName
                    invoiceDetailsInvoiceName = invoiceDetails.getInvoiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceName, invoiceDetailsInvoiceName);
        }
    }
}
