/*
 * Concrete binding for activity_back_money_submit. A static table assigns each view id a slot in
 * the array that mapBindings fills. The constructor spreads those slots over the parent's
 * seventeen view fields. Nothing flows from the model into views, and nothing flows back: no field
 * is observed, onFieldChange always returns false, and executeBindings only resets mDirtyFlags.
 * That flag is guarded by synchronized(this) in every method that touches it.
 */
package app.aftersale.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buycar.databinding.BR;
import com.zalrinex.buycar.R;

public class ActivityBackMoneySubmitBindingImpl extends ActivityBackMoneySubmitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids occupy slots 1 to 17.
        sViewsWithIds.put(R.id.ll_no_receive_goods, 1);
        sViewsWithIds.put(R.id.order_tips, 2);
        sViewsWithIds.put(R.id.order_reason, 3);
        sViewsWithIds.put(R.id.tv_choose_reason, 4);
        sViewsWithIds.put(R.id.reason_tips, 5);
        sViewsWithIds.put(R.id.ll_contactperson, 6);
        sViewsWithIds.put(R.id.order_contact_person, 7);
        sViewsWithIds.put(R.id.et_back_connect_person, 8);
        sViewsWithIds.put(R.id.name_tips, 9);
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.ll_contactnumber, 11);
        sViewsWithIds.put(R.id.order_contact_number, 12);
        sViewsWithIds.put(R.id.et_back_connect_phone, 13);
        sViewsWithIds.put(R.id.phone_tips, 14);
        sViewsWithIds.put(R.id.view_button, 15);
        sViewsWithIds.put(R.id.tips, 16);
        sViewsWithIds.put(R.id.tv_apply_back_money, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBackMoneySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root plus seventeen ids; for example, ll_contactperson in slot
        // 6 becomes llContactPerson, and ll_contactnumber in slot 11 becomes llContactNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityBackMoneySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the argument order: etBackConnectPerson comes first
        // but reads slot 8, and viewTop comes last but reads slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.mm.common.customview.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Root LinearLayout from slot 0; its tag is cleared, and then setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so a requested rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Only the model id is accepted, and other ids return false. A value that is not a
        // CancelOrderModel fails the cast, while null clears the stored model.
        if (BR.model == variableId) {
            setCancelOrderModel((com.zalrinex.buycar.aftersale.vm.CancelOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelOrderModel(@Nullable com.zalrinex.buycar.aftersale.vm.CancelOrderModel CancelOrderModel) {
        // Keeps the reference only; no flag is set and no rebind is requested.
        this.mCancelOrderModel = CancelOrderModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
