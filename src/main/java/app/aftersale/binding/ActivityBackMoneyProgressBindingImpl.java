/*
 * Concrete binding for activity_back_money_progress. A static table maps each view id to a slot in
 * the array that mapBindings fills. The constructor then passes those slots to the parent fields.
 * The model never reaches a view: no field is observed, onFieldChange returns false, and
 * executeBindings only clears mDirtyFlags. That flag, accessed under synchronized(this), is the
 * only state the binding methods share.
 */
package app.aftersale.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buycar.databinding.BR;
import com.zalrinex.buycar.R;

public class ActivityBackMoneyProgressBindingImpl extends ActivityBackMoneyProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root owns slot 0, so ids run from 1 to 11.
        sViewsWithIds.put(R.id.rel_no_netWork, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.order_order_id, 3);
        sViewsWithIds.put(R.id.tv_order_num, 4);
        sViewsWithIds.put(R.id.order_refund_status, 5);
        sViewsWithIds.put(R.id.tv_back_state, 6);
        sViewsWithIds.put(R.id.refund_details, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
        sViewsWithIds.put(R.id.tv_back_price, 9);
        sViewsWithIds.put(R.id.rv_back_state, 10);
        sViewsWithIds.put(R.id.stv_cancel, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBackMoneyProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus eleven ids; for example, tv_order_num in slot 4 becomes
        // tvOrderNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityBackMoneyProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: stvCancel is the seventh argument but reads slot
        // 11, and tvPayType is the last argument but reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mm.common.customview.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Root view from slot 0; its tag is reset to null before setRootTag links this binding to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, as hasPendingBindings reports, until executeBindings
                // clears it.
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
        // Only the model id is handled, and any other id returns false. A RefundOnlyModel or null
        // is stored, while any other type throws ClassCastException.
        if (BR.model == variableId) {
            setRefundOnlyModel((com.zalrinex.buycar.aftersale.vm.RefundOnlyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundOnlyModel(@Nullable com.zalrinex.buycar.aftersale.vm.RefundOnlyModel RefundOnlyModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mRefundOnlyModel = RefundOnlyModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
