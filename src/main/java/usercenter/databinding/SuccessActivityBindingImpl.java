/*
 * Binds the success layout with no data-driven view. The constructor locates six views, clears the
 * root's binding tag and invalidates, and executeBindings only clears the dirty flag.
 * setSuccessModel and setVariable store the model so callers can read it back, but no view depends
 * on it.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.BR;

import com.mm.usercenter.R;
import com.mm.usercenter.login.vm.SuccessModel;

public class SuccessActivityBindingImpl extends SuccessActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.common_luck_draw, 2);
        sViewsWithIds.put(R.id.success, 3);
        sViewsWithIds.put(R.id.tips_name, 4);
        sViewsWithIds.put(R.id.determine, 5);
    }
    // 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public SuccessActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, found by its tag, and five views at 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SuccessActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rootTag
        setRootTag(root);
        // invalidate after creation finish
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag; it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id routed to setSuccessModel; other ids return false.
        if (BR.viewModel == variableId) {
            setSuccessModel((SuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessModel(@Nullable SuccessModel successModel) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.successModel = successModel;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
