/*
 * Concrete binding for activity_aftersale_detail. A static id-to-slot table drives mapBindings,
 * which fills an array of 19 views that the constructor hands to the parent fields. No view is
 * written from the model: no field is observed, onFieldChange always returns false, and
 * executeBindings only resets mDirtyFlags. The dirty flag, read and written under
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.aftersale.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buycar.databinding.BR;
import com.zalrinex.buycar.R;

public class ActivityAftersaleDetailBindingImpl extends ActivityAftersaleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; the highest slot is 18, so the array
        // needs 19 entries.
        sViewsWithIds.put(R.id.rel_no_netWork, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.order_id, 3);
        sViewsWithIds.put(R.id.tv_back_num, 4);
        sViewsWithIds.put(R.id.refund_status, 5);
        sViewsWithIds.put(R.id.tv_back_type, 6);
        sViewsWithIds.put(R.id.refund_details, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
        sViewsWithIds.put(R.id.tv_back_money, 9);
        sViewsWithIds.put(R.id.ll_back_address, 10);
        sViewsWithIds.put(R.id.stv_copy, 11);
        sViewsWithIds.put(R.id.tv_back_name, 12);
        sViewsWithIds.put(R.id.tv_back_address, 13);
        sViewsWithIds.put(R.id.tv_back_phone, 14);
        sViewsWithIds.put(R.id.rv_details, 15);
        sViewsWithIds.put(R.id.stv_cancel, 16);
        sViewsWithIds.put(R.id.stv_input_delivery, 17);
        sViewsWithIds.put(R.id.stv_add_info, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAftersaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot plus one; for example, rel_no_netWork in slot 1 becomes
        // relNoNetwork.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityAftersaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; linear comes first but
        // reads slot 2, and stvAddInfo is the eighth argument but reads slot 18.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mm.common.customview.SuperTextView) bindings[18]
            , (com.mm.common.customview.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.mm.common.customview.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Root LinearLayout from slot 0; its tag is reset to null, and then setRootTag ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so a requested rebind finds a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks work as pending until executeBindings sets it back to 0.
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
        // Accepts only the model id; any other id leaves the model untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setAftersaleDetailModel((com.zalrinex.buycar.aftersale.vm.AftersaleDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAftersaleDetailModel(@Nullable com.zalrinex.buycar.aftersale.vm.AftersaleDetailModel AftersaleDetailModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mAftersaleDetailModel = AftersaleDetailModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
