/*
 * Concrete binding for the membership fragment layout. It captures the root, refresh layout and
 * list from three mapped slots, observes no fields, and accepts only the membershipModel variable,
 * which it stores without scheduling any rebind. Its executeBindings only clears the dirty flags,
 * so the views keep whatever the layout and other code set on them.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.BR;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.vm.MembershipModel;

public class MembershipFragmentBindingImpl extends MembershipFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public MembershipFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the refresh layout and 2 the list, as set by the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MembershipFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never reports a change.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag value 2 only marks one pending pass for hasPendingBindings and
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than membershipModel is refused with false.
        if (BR.membershipModel == variableId) {
            this.setModel((MembershipModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable MembershipModel Model) {
        // Stores the model only; no notification or rebind follows.
        this.mModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    static {
        // These slot numbers must match the casts of bindings[1] and bindings[2] in the
        // constructor.
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.rv_coupons, 2);
    }
}
