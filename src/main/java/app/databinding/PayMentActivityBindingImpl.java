/*
 * Concrete binding for the pay_ment layout that connects no view to its model: executeBindings
 * only clears the dirty bits, and setPayMentModel only stores the reference without setting a bit
 * or notifying observers. The dirty bits still drive hasPendingBindings, which reports true from
 * construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.home.R;

public class PayMentActivityBindingImpl extends PayMentActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id table places the top layout at index 1 and the WebView at 2; index 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(com.mm.veldeno.R.id.webview, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public PayMentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PayMentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is tracked; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so hasPendingBindings returns true until the next executeBindings
                // clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; other ids return false.
        if (19 == variableId) {
            setPayMentModel((com.mm.veldeno.pay.vm.PayMentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayMentModel(@Nullable com.mm.veldeno.pay.vm.PayMentModel PayMentModel) {
        this.payMentModel = PayMentModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole pass, as no view depends on a bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payMentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
