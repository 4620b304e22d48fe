/*
 * Concrete protocol binding. The constructor maps the inflated tree into a two-slot array: slot 0
 * holds the root LinearLayout, and slot 1 holds the R.id.id_recycler view, which becomes
 * recyclerView. Pending work is a dirty-flag word under synchronized(this) that invalidateAll sets
 * and executeBindings clears. setVariable forwards the model id to setProtocol, which only stores
 * the model.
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
import com.zalrinex.setting.setting.vm.ProtocolModel;

import app.setting.BindingIds;

public class ProtocolBindingImpl extends ProtocolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only mapped id; the parent constructor reads bindings[1] as the
        // RecyclerView.
        sViewsWithIds.put(R.id.id_recycler, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 holds the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings is done, then setRootTag records this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the rebind request sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags to zero.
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
        // Other ids return false and leave mProtocol as it is; a value of another type fails the
        // cast.
        if (BindingIds.model == variableId) {
            setProtocol((ProtocolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocol(@Nullable ProtocolModel Protocol) {
        this.mProtocol = Protocol;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 in the constructor), so changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
